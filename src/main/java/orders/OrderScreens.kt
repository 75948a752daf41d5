@file:Suppress("FunctionName", "UNCHECKED_CAST")
package orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.login.LoginGate
import app.ui2.AccountHub
import app.ui2.HeaderItems
import app.ui2.LoadCategoriesWithLoading
import app.ui2.OrderListItemContent
import app.ui2.ScreenLambda
import app.ui2.rememberApiClient
import auth.AuthViewModel
import ir.velmetix.app.data.SaleOrder
import N.emit
import N.unchecked

object OrderScreens {
    /**
     * My orders, route `orders/mine`, in the compiled shape its restart lambda calls it in:
     * [onLogin] for a guest, [onOpenList] with a list's id. ScreenLambda kind 0 restarts it.
     */
    @JvmStatic
    fun orderScreen(changed: Int, composer: Composer, owner: AuthViewModel, onLogin: () -> Unit, onOpenList: (String) -> Unit) {
        composer.startRestartGroup(-1148296453)
        composer.emit {
            if (owner.isLoggedIn()) MyOrders(onOpenList) else LoginGate.LoginRequired(owner, onLogin, androidx.compose.runtime.currentComposer, 0)
        }
        composer.endRestartGroup()?.updateScope(ScreenLambda(owner, onOpenList, onLogin, changed) as (Composer, Int) -> Unit)
    }

    /**
     * The account screen (route `account`, ProductDetailsScreen.LoggedInContent hands on to it): [onLoggedOut]
     * runs after logging out, [onNavigate] opens an entry's route. ScreenLambda kind 1 restarts it.
     */
    @JvmStatic
    fun orderListScreen(changed: Int, composer: Composer, owner: AuthViewModel, onLoggedOut: () -> Unit, onNavigate: (String) -> Unit) {
        composer.startRestartGroup(1706321529)
        composer.emit { AccountHub(owner, onLoggedOut, onNavigate) }
        composer.endRestartGroup()?.updateScope(ScreenLambda(owner, onLoggedOut, onNavigate, changed, 1) as (Composer, Int) -> Unit)
    }

    /**
     * IntDispatchLambda kind 0 restarts it. It has no body and nothing calls it
     * (my orders' empty state is HeaderItems.noItemsItem in [MyOrders]): it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderEmptyScreen(changed: Int, composer: Composer) {}

    /**
     * The orders the user put on sale lists: each with its list, quantity, amount and status, and
     * cancel while reserved (OrderListItemContent's order row). A row opens its list, which shows the delivery code.
     */
    @Composable
    private fun MyOrders(onOpenList: (String) -> Unit) {
        val api = rememberApiClient()
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(true) }
        val orders = remember { mutableStateOf<List<SaleOrder>>(emptyList()) }
        val reload = remember { mutableIntStateOf(0) }
        LaunchedEffect(reload.intValue) { LoadCategoriesWithLoading(loading, orders, api)(this) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = HeaderItems.myOrdersItem.unchecked())
            item(content = HeaderItems.itemsInRoomItem.unchecked())
            if (loading.value) {
                item(content = HeaderItems.contentColumnItem.unchecked())
            } else if (orders.value.isEmpty()) {
                item(content = HeaderItems.noItemsItem.unchecked())
            }
            // The order's row (its list, quantity, amount, status, and cancel while reserved) opens its list.
            items(orders.value.size, key = { orders.value[it].id },
                itemContent = OrderListItemContent(orders.value, onOpenList.unchecked(), scope, api, reload, 1).unchecked())
        }
    }
}
