/*
 * Holds a dispute's listing code and seller; its defaults let decoding succeed when fields are
 * absent.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AdminDisputeList(
    val code: String = "",
    val seller: AdminPerson = AdminPerson(),
)
