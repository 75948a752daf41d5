package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** A product question with its approved answers. */
@Serializable
data class QuestionItem(
    val id: String,
    val body: String = "",
    val asker: AuthorRef = AuthorRef(),
    val createdAt: String? = null,
    val answers: List<AnswerItem> = emptyList(),
)
