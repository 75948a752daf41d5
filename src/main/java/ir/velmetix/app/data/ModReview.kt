package ir.velmetix.app.data

import kotlinx.serialization.Serializable

// ===== دیدگاه‌ها / پرسش‌وپاسخ =====

@Serializable
data class ModReview(
    val id: String,
    val score: Int = 0,
    val comment: String? = null,
    val author: AuthorRef = AuthorRef(),
)
