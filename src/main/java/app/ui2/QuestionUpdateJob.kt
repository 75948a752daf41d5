/*
 * Sends one admin action for a moderation question, then increments a counter.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiService
import app.api.submitAdminAction
import ir.velmetix.app.data.ModQuestion

class QuestionUpdateJob(
    private val apiService: ApiService,
    private val question: ModQuestion,
    private val questionText: String,
    private val counterState: MutableIntState,
) {
    public suspend fun invokeSuspend(): Unit {
        // The result and any error are discarded, so the counter below goes up after both success
        // and failure.
        kotlin.runCatching {
            apiService.submitAdminAction("question", question.id, questionText)
        }
        counterState.intValue += 1
    }
}
