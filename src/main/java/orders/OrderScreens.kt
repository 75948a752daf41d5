@file:Suppress("FunctionName", "UNCHECKED_CAST")
package orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.formatCount
import app.format.formatPrice
import app.ui.OrderSelectAction
import app.ui.login.LoginGate
import app.ui2.HeaderItems
import app.ui2.LoadCategoriesWithLoading
import app.ui2.orderStatusLabel
import app.ui2.rememberApiClient
import auth.AuthViewModel
import ir.velmetix.app.data.SaleOrder
import kotlinx.coroutines.launch
import N.emit
import N.unchecked

object OrderScreens {
    /**
     * My orders, route `orders/mine`, in the compiled shape its restart lambda calls it in:
     * [onLogin] for a guest, [onOpenList] with a list's id.
     */
    @JvmStatic
    fun orderScreen(changed: Int, composer: Composer, owner: AuthViewModel, onLogin: () -> Unit, onOpenList: (String) -> Unit) =
        composer.emit {
            if (owner.isLoggedIn()) MyOrders(onOpenList) else LoginGate.LoginRequired(owner, onLogin, androidx.compose.runtime.currentComposer, 0)
        }

    /**
     * IntDispatchLambda kind 0 restarts it. The first commit holds no body for it and nothing calls it
     * (my orders' empty state is HeaderItems.noItemsItem in [MyOrders]): it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderEmptyScreen(changed: Int, composer: Composer) {}

    /**
     * The orders the user put on sale lists: each with its list, quantity, amount and status, the
     * delivery code once paid, and cancel while reserved. A row opens its list.
     */
    @Composable
    private fun MyOrders(onOpenList: (String) -> Unit) {
        val api = rememberApiClient()
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(true) }
        val orders = remember { mutableStateOf<List<SaleOrder>>(emptyList()) }
        val reload = remember { mutableIntStateOf(0) }
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(reload.intValue) { LoadCategoriesWithLoading(loading, orders, api)(this) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = HeaderItems.myOrdersItem.unchecked())
            item(content = HeaderItems.itemsInRoomItem.unchecked())
            if (loading.value) {
                item(content = HeaderItems.contentColumnItem.unchecked())
            } else if (orders.value.isEmpty()) {
                item(content = HeaderItems.noItemsItem.unchecked())
            }
            error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
            items(orders.value, key = { it.id }) { order ->
                val open = remember(order) { OrderSelectAction(onOpenList as (Any?) -> Any?, order.list, order, 1) }
                Column(Modifier.fillMaxWidth().clickable { open() }.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(order.list?.product?.title.orEmpty(), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    Text("لیست " + order.list?.code.orEmpty() + " · " + formatCount(order.qty) + " عدد · " + formatPrice(order.amount),
                        style = MaterialTheme.typography.bodySmall)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text(orderStatusLabel(order.status), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
                        if (order.status == "reserved") {
                            TextButton(onClick = {
                                scope.launch {
                                    runCatching { api.cancelOrder(order.id) }.onFailure { error.value = it.message }
                                    reload.intValue++
                                }
                            }) { Text("لغو") }
                        }
                    }
                    order.deliveryCode?.takeIf { order.status == "paid" }?.let {
                        Text("کد تحویل: $it", fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
