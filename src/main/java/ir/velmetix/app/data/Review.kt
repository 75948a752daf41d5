package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Review(val id: String = "", val author: AuthorRef = AuthorRef(), val rating: Int = 0, val comment: String? = null)
