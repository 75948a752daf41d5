package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiService
import app.api.submitAdminAction
import ir.velmetix.app.data.ModAnswer

/** Sends one admin action for an answer and bumps the counter afterwards (as QuestionUpdateJob does for a question). */
class AnswerUpdateJob(
    private val apiService: ApiService,
    private val answer: ModAnswer,
    private val action: String,
    private val counterState: MutableIntState,
) {
    suspend fun invokeSuspend() {
        runCatching { apiService.submitAdminAction("answer", answer.id, action) }
        counterState.intValue += 1
    }
}
