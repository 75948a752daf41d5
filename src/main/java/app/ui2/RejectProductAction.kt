package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.VelmetixApi
import app.api.updateProductStatus
import ir.velmetix.app.data.AdminProductRow

/** Rejects the product (AdminActionLauncher mode 1), then reloads the list as approveProduct does. */
suspend fun rejectProductAction(api: VelmetixApi, row: AdminProductRow, refreshKey: MutableIntState) {
    runCatching { api.updateProductStatus(row.id, "rejected") }
    refreshKey.intValue = refreshKey.intValue + 1
}
