package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.VelmetixApi
import app.api.updateProductStatus
import ir.velmetix.app.data.AdminProductRow

suspend fun approveProduct(
    api: VelmetixApi,
    row: AdminProductRow,
    refreshKey: MutableIntState,
) {
    // Any exception from the status update is swallowed here, including a rejected or unreachable
    // request.
    runCatching {
        api.updateProductStatus(row.id, "approved")
    }
    // The list is refreshed whether or not the update succeeded.
    refreshKey.intValue = refreshKey.intValue + 1
}
