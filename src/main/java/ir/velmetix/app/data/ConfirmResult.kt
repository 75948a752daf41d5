/*
 * Serializable result with a success flag and confirmed count, defaulting to true and zero.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmResult(
    val ok: Boolean = true,
    val confirmedCount: Int = 0,
)
