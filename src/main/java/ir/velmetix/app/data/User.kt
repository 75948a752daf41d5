package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class User(val id: String, val phone: String = "", @JvmField val firstName: String? = null, @JvmField val lastName: String? = null, val bio: String? = null, @JvmField val email: String? = null, val roles: List<String> = emptyList(), val isVerified: Boolean = false)
