package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class User(val id: String, val phone: String = "", val firstName: String? = null, val lastName: String? = null, val bio: String? = null, val email: String? = null, val roles: List<String> = emptyList(), val isVerified: Boolean = false)
