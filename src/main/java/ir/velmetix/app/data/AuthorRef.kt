package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthorRef(val id: String = "", val firstName: String? = null, val lastName: String? = null)
