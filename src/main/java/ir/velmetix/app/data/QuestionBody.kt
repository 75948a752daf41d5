package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class QuestionBody(val productId: String, val body: String)
