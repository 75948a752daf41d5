/*
 * Serializable holder of an optional refId; missing input decodes as null.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalPayBody(val refId: String? = null)
