/*
 * Sends the answer for one question item through the repository. The error is cleared, the answer
 * field emptied and a confirmation status set only after that request succeeds.
 */
package app.ui2

import ir.velmetix.app.data.QuestionItem
import androidx.compose.runtime.MutableState
import app.api.ApiRepository
import app.api.SubmitAnswerRequest

internal class QuestionSubmitAction(
    private val repository: ApiRepository,
    private val item: QuestionItem,
    private val answerState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
) {
    suspend fun run() {
        // A failed submission leaves the form as it is.
        runCatching {
            // The answer state must hold a `String`. Otherwise the cast throws inside
            // `runCatching` and is handled exactly like a failed request.
            this.repository.performRequest(SubmitAnswerRequest(this.repository, this.item.id, this.answerState.value as String, null))
        }.onFailure { return }

        this.errorState.value = null
        this.answerState.value = ""
        this.statusState.value = "پاسخت ثبت شد و بعد از تایید نشون داده میشه."
    }
}
