/*
 * Every 10 seconds it reloads the support thread, then calls retryCall and ignores its failures;
 * errors from loadThreadSuspend are not caught here.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.repository.VoucherRepository
import app.support.loadThreadSuspend
import ir.velmetix.app.data.SupportMessage
import kotlinx.coroutines.delay

suspend fun retryRepository(repository: VoucherRepository, entry: MutableState<List<SupportMessage>>): Nothing {
    while (true) {
        loadThreadSuspend(repository, entry)
        runCatching { repository.retryCall() }
        delay(10000L)
    }
}
