/*
 * Zero-argument action that raises loadingState and clears errorState synchronously. It then
 * launches BannerCreator.run in the supplied scope, passing the four string states, the error and
 * loading states, the int state and the repository. Because the flags change before the launch,
 * observers see the loading state before any network work starts.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.ApiService
import ir.velmetix.app.data.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshNotificationsAction(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val listState: MutableState<String>,
    private val formState: MutableState<String>,
    private val inputState: MutableState<String>,
    private val valueState: MutableState<String>,
    private val countState: MutableIntState,
    private val repository: ApiService,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
        // Clearing the error here means a message from an earlier attempt is gone while the new
        // one runs.
        errorState.value = null
        scope.launch {
            // BannerCreator receives the same loading and error holders set above.
            BannerCreator(listState, formState, inputState, valueState, errorState, loadingState, countState, repository).run()
        }
    }
}
