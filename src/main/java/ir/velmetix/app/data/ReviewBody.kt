package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ReviewBody(val productId: String, val rating: Int, val comment: String)
