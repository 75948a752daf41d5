package app.ui2

import androidx.compose.runtime.MutableIntState
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.ApiService
import ir.velmetix.app.data.MyListRow
import ir.velmetix.app.data.MyProduct

// OrderActionLauncher's requests; each bumps [counter] afterwards, failed or not, so its list reloads.

internal suspend fun deleteAddress(api: ApiService, address: Address, counter: MutableIntState) {
    runCatching { api.deleteAddress(address) }
    counter.intValue += 1
}

internal suspend fun toggleUserBlock(api: ApiService, user: AdminUser, counter: MutableIntState) =
    ToggleUserBlockLambda(api, user, counter).run()

internal suspend fun deleteProduct(api: ApiService, product: MyProduct, counter: MutableIntState) =
    DeleteProductAction(api, product, counter)

internal suspend fun cancelListRow(api: ApiService, row: MyListRow, counter: MutableIntState) =
    SaleListFetchCoroutine(api, row, counter).run()

internal suspend fun cancelOrder(api: ApiService, orderId: String, counter: MutableIntState) {
    runCatching { api.cancelOrder(orderId) }
    counter.intValue += 1
}
