/*
 * Adapts a refresh job to a plain () -> Unit callback. Each call launches a new coroutine in the
 * given scope, which builds a RefreshCoroutine from the stored repository, token, session and
 * states and then runs it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshLauncher(
    private val scope: CoroutineScope,
    private val repository: VelmetixApi,
    private val userToken: String,
    private val session: AuthViewModel,
    private val nameState: MutableState<String?>,
    private val parentIdState: MutableState<String?>,
    private val descriptionState: MutableState<String?>,
    private val imageUrlState: MutableState<String?>,
    private val iconUrlState: MutableState<String?>,
    private val reloadState: MutableState<Int>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns before this work finishes, and repeated calls start separate coroutines
        // that can run at the same time.
        scope.launch {
            RefreshCoroutine(
                repository, userToken, session,
                nameState, parentIdState, descriptionState,
                imageUrlState, iconUrlState, reloadState, errorState, resultState
            )()
        }
    }
}
