/*
 * Serializable row with a required id exposed as a Java field; kind defaults to simple, status to
 * draft.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class MyListRow(
    @JvmField val id: String,
    val code: String = "",
    val kind: String = "simple",
    val unitPrice: Long = 0L,
    val status: String = "draft",
    val product: ListProductRef = ListProductRef(),
)
