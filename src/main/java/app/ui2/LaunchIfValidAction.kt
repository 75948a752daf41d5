/*
 * Acts as a click handler: each call checks auth at that moment, sending a signed-out user to
 * onNoToken, or otherwise launching a coroutine in scope that runs AddressSubmitRetry with
 * sendingGuard and a deferred question submission.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchIfValidAction(
    private val api: ApiClient,
    private val pipelineId: String,
    private val hideNav: MutableState<Any?>,
    private val requiresProfile: MutableState<Any?>,
    private val auth: AuthViewModel,
    private val onNoToken: () -> Unit,
    private val scope: CoroutineScope,
    private val sendingGuard: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Only built here; the request runs only when AddressSubmitRetry invokes it.
        val submit: suspend () -> Unit = {
            SubmitQuestionLambda(api, pipelineId, hideNav, requiresProfile)()
        }
        if (!auth.isLoggedIn) {
            onNoToken()
        } else {
            scope.launch {
                AddressSubmitRetry(submit, sendingGuard)()
            }
        }
    }
}
