/*
 * Serializable order reference; every field has a default, so kotlinx decoding tolerates missing
 * keys.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class MyOrderListRef(
    val id: String = "",
    val code: String = "",
    val kind: String = "simple",
    val product: ListProductRef = ListProductRef(),
)
