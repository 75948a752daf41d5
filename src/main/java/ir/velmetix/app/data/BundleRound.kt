/*
 * Serializable bundle round record; every field has a default, so JSON missing any key still
 * decodes.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BundleRound(
    @JvmField val id: String = "",
    val listId: String = "",
    val seq: Int = 0,
    val status: String = "filling",
    val completedAt: String? = null,
    val paymentDeadline: String? = null
)
