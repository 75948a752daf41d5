/*
 * Wraps one admin product action as a no-argument callback: each invoke launches a new coroutine
 * in the given scope that runs the action chosen by mode against the row, handing it the api and
 * the shared refreshKey. invoke returns at once without waiting for the action.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.VelmetixApi
import ir.velmetix.app.data.AdminProductRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminActionLauncher(
    private val scope: CoroutineScope,
    private val api: VelmetixApi,
    private val row: AdminProductRow,
    private val refreshKey: MutableIntState,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0, 1 and 2 are mapped explicitly; every other mode value, including negatives,
        // falls through to the shared-catalogue toggle.
        when (mode) {
            0 -> scope.launch { approveProduct(api, row, refreshKey) }
            1 -> scope.launch { rejectProductAction(api, row, refreshKey) }
            2 -> scope.launch { hideProductCoroutine(api, row, refreshKey) }
            else -> scope.launch { toggleProductActiveJob(api, row, refreshKey) }
        }
    }
}
