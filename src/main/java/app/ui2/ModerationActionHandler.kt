/*
 * Turns an action string into an update job for a review, a question or an answer, and launches it
 * in the given scope.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiService
import ir.velmetix.app.data.ModAnswer
import ir.velmetix.app.data.ModQuestion
import ir.velmetix.app.data.ModReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModerationActionHandler(
    private val scope: CoroutineScope,
    private val apiService: ApiService,
    private val target: Any,
    private val onDone: MutableIntState,
    private val kind: Int,
) : (String) -> Unit {
    @Override
    public override fun invoke(action: String): Unit {
        // kind 0 maps to reviews, 1 to questions, and any other value to answers. target must be
        // of the matching type, or the cast throws ClassCastException when invoke runs. In every
        // branch the call only launches the job and returns without waiting for it.
        when(kind){
            0 -> {
                val job = ModReviewUpdateJob(apiService, target as ModReview, action, onDone)
                scope.launch { job.invokeSuspend() }
            }
            1 -> {
                val job = QuestionUpdateJob(apiService, target as ModQuestion, action, onDone)
                scope.launch { job.invokeSuspend() }
            }
            else -> {
                val job = AnswerUpdateJob(apiService, target as ModAnswer, action, onDone)
                scope.launch { job.invokeSuspend() }
            }
        }
    }
}
