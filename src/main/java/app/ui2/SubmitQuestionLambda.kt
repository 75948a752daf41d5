/*
 * Posts the current question text under questionTitle through performRequest, then clears the
 * input and shows a confirmation. If the request throws, neither state is changed.
 */
package app.ui2

import app.api.PostQuestion
import app.api.ShopApi

class SubmitQuestionLambda(
    val repository: ShopApi,
    val questionTitle: String,
    val questionState: N.c0_2,
    val messageState: N.c0_2
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.performRequest(
            PostQuestion(
                repository,
                questionTitle,
                questionState.value,
                null
            )
        )
        questionState.value = ""
        messageState.value =
            "\u0633\u0648\u0627\u0644\u062a \u062b\u0628\u062a \u0634\u062f \u0648 \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u0648\u0646 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0647."
    }
}
