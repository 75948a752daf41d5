/*
 * Serializable body with a required phone, optional names, and roles that default to an empty
 * list.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserBody(
    val phone: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val roles: List<String> = emptyList(),
)
