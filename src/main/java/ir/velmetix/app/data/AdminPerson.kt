package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** کاربر در فهرست ادمین. */
@Serializable
data class AdminPerson(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String = "",
)
