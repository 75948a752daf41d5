/*
 * Serializable payload of review, question and answer lists, each defaulting to empty.
 */
package ir.velmetix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ModerationPayload(
    val reviews: List<ModReview> = emptyList(),
    val questions: List<ModQuestion> = emptyList(),
    val answers: List<ModAnswer> = emptyList(),
)
