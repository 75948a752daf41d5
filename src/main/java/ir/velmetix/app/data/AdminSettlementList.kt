/*
 * Serializable holder of one code string, empty when the field is absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminSettlementList(val code: String = "")
