/*
 * Submits a ProductCodeRequestJob for the given code through performRequest, then clears the code
 * state and calls ApiRequests.increment with 1 on the message id state.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiService
import app.api.ProductCodeRequestJob
import app.common.ApiRequests

suspend fun productCodeRequestCoroutine(
    repository: ApiService,
    code: String,
    codeState: MutableState<Any?>,
    messageIdState: MutableIntState,
) {
    // Failures are ignored; the state is reset either way
    runCatching {
        repository.performRequest(
            ProductCodeRequestJob(
                repository,
                code,
                null,
            ),
        )
    }
    // Clearing happens after the request has finished, not before it starts.
    codeState.value = null
    ApiRequests.increment(
        1,
        messageIdState,
    )
}
