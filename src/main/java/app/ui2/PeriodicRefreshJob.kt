/*
 * Reloads list detail into the given states every 8 seconds without end. Because the return type
 * is Nothing, it stops only on cancellation or on an exception from loadListDetail.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.CardScope
import app.repository.VoucherRepository
import kotlinx.coroutines.delay

suspend fun periodicRefresh(
    repository: VoucherRepository,
    token: String,
    scope: CardScope,
    brief: MutableState<*>,
    needle: MutableState<*>,
    permissions: MutableState<*>,
    reach: MutableState<*>,
    coverage: MutableState<*>,
    meta: MutableState<*>,
    snapshot: MutableState<*>,
    detail: MutableState<*>,
): Nothing {
    while (true) {
        loadListDetail(repository, token, scope, brief, needle, permissions, reach, coverage, meta, snapshot, detail)
        delay(8000)
    }
}
