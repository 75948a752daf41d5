package app.ui2

import ir.velmetix.app.data.AdminProductRow
import app.api.ApiService
import app.api.setProductCatalog

/** Flips a product's shared-catalogue flag, then bumps the refresh counter. */
internal suspend fun toggleProductActiveJob(
    repository: ApiService,
    product: AdminProductRow,
    refresh: androidx.compose.runtime.MutableIntState,
) {
    // Failures are swallowed; the refresh below still runs so the list reloads and shows the
    // server's actual state.
    runCatching {
        repository.setProductCatalog(product.id, !product.isCatalog)
    }
    // Incrementing the counter is what triggers the reload.
    refresh.intValue += 1
}
