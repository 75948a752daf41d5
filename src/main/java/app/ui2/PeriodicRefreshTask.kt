/*
 * Calls SupportUiUtils.sendMessageSuspend once immediately and then every 10 seconds without end.
 * The loop stops only when the calling coroutine is cancelled, because delay throws on
 * cancellation.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.ui.support.SupportUiUtils
import kotlinx.coroutines.delay

class PeriodicRefreshTask(
    private val retryState: MutableState<Int>,
    private val repository: VelmetixApi,
    private val key: String,
) {
    suspend operator fun invoke() {
        SupportUiUtils.sendMessageSuspend(this.repository, this.key, this.retryState)
        while (true) {
            delay(10_000L)
            SupportUiUtils.sendMessageSuspend(this.repository, this.key, this.retryState)
        }
    }
}
