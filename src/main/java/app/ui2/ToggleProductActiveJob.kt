package app.ui2

import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.ApiService

/** Flips a product's active flag, then bumps the refresh counter. */
private suspend fun toggleProductActiveJob(
    repository: ApiService,
    product: AdminProductRow,
    refresh: androidx.compose.runtime.MutableIntState,
) {
    // Failures are swallowed; the refresh below still runs so the list reloads and shows the
    // server's actual state.
    runCatching {
        repository.toggleActive(product.toggleId, !product.isActive)
    }
    // Incrementing the counter is what triggers the reload.
    refresh.intValue += 1
}
