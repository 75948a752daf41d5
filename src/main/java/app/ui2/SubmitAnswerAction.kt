package app.ui2

import N.g
import app.api.VelmetixApi
import ir.velmetix.app.data.ModAnswer
import kotlinx.coroutines.CoroutineScope

/**
 * Posts an answer for a question and then bumps a shared counter so observers can react.
 */
public class SubmitAnswerAction(
    private val repository: VelmetixApi,
    private val answer: ModAnswer,
    private val questionId: String,
    private val counter: N.g0_2
) {
    public suspend fun invoke(scope: CoroutineScope) {
        // A failed request is ignored; the counter is bumped either way
        runCatching {
            repository.performAction("answer", answer.id, questionId)
        }
        counter.intValue = counter.g() + 1
    }
}
