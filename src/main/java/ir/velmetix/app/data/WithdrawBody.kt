/*
 * Serializable wrapper for one Long amount, encoded as an amount field.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawBody(val amount: Long)
