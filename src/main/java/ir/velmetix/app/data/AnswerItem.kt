package ir.velmetix.app.data

import kotlinx.serialization.Serializable

// ── Answers ────────────────────────────────────────────

@Serializable
data class AnswerItem(
    val id: String,
    val body: String = "",
    val answerer: AuthorRef = AuthorRef()
)
