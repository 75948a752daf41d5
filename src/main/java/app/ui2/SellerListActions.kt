@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.format.displayName
import app.format.formatPrice
import auth.AuthViewModel
import ir.velmetix.app.data.BundleRound
import ir.velmetix.app.data.FulfillmentOrder
import ir.velmetix.app.data.SaleList
import kotlinx.coroutines.launch
import N.unchecked

/**
 * The seller's part of a list page: publish a draft; confirm the stock of an open simple list
 * (ConfirmCodeAction, which reloads the page); close an open list; the preparation queue of paid
 * orders, each delivered with the code its buyer tells. On an open bundle list a full round is
 * confirmed (ConfirmOrderCoroutine); one still filling is completed in the seller's name
 * (CompleteBySellerCoroutine) or cancelled (CancelBundleJob) from DateRangeContent's kind 2; each reloads the page.
 */
@Composable
fun SellerListActions(
    id: String, saleList: SaleList, viewModel: AuthViewModel, reload: () -> Unit,
    title: MutableState<*>, list: MutableState<*>, progress: MutableState<*>, mine: MutableState<*>,
    bundle: MutableState<*>, seats: MutableState<*>, completedCount: MutableState<*>, isSeller: MutableState<*>,
) {
    val api = rememberApiClient()
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val orders = remember { mutableStateOf<List<FulfillmentOrder>>(emptyList()) }
    val codes = remember { mutableStateMapOf<String, String>() }
    val claimed = remember { mutableStateOf<List<Any>>(emptyList()) }
    val context = LocalContext.current
    val reloadOrders: () -> Unit = { scope.launch { runCatching { api.fetchListOrders(id) }.onSuccess { orders.value = it } } }
    LaunchedEffect(id, saleList.status) { reloadOrders() }
    val run: (suspend () -> Unit) -> Unit = { block ->
        scope.launch {
            busy.value = true
            runCatching { block() }.onFailure { message.value = it.message.orEmpty() }
            busy.value = false
            reload()
            reloadOrders()
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (saleList.status == "draft") {
            Button({ run { api.publishList(id) } }, Modifier.fillMaxWidth(), enabled = !busy.value, content = ThemeKeys.bodyStyle.unchecked())
        }
        if (saleList.status == "open" && saleList.kind == "simple") {
            Button({
                message.value = ""
                busy.value = true
                val action = ConfirmCodeAction(
                    api, id, viewModel, title as MutableState<Boolean>, list as MutableState<String?>, progress as MutableState<Boolean>,
                    mine as MutableState<Boolean>, bundle as MutableState<Boolean>, seats as MutableState<Boolean>,
                    completedCount as MutableState<Boolean>, isSeller as MutableState<Boolean>, message, busy,
                )
                scope.launch { action(this); reloadOrders() }
            }, Modifier.fillMaxWidth(), enabled = !busy.value, content = ThemeKeys.captionStyle.unchecked())
        }
        val round = bundle.value as BundleRound?
        if (saleList.status == "open" && saleList.kind == "bundle" && round != null && round.status in setOf("filling", "full")) {
            val states = arrayOf(title, list, progress, mine, bundle, seats, completedCount, isSeller) as Array<MutableState<Any?>>
            if (round.status == "full") Button({
                message.value = ""
                busy.value = true
                val job = ConfirmOrderCoroutine(api, id, round.id, viewModel, title as MutableState<String?>, list as MutableState<Boolean>,
                    states[2], states[3], states[4], states[5], states[6], states[7], message as MutableState<String?>, busy)
                scope.launch { job.run(); reloadOrders() }
            }, Modifier.fillMaxWidth(), enabled = !busy.value, content = ThemeKeys.buttonStyle.unchecked())
            if (round.status == "filling") {
                // DateRangeContent kind 2: the round's notice and its claim and cancel buttons, each handing on the round's id.
                val claim: (String) -> Unit = { roundId ->
                    message.value = ""
                    busy.value = true
                    val job = CompleteBySellerCoroutine(api, id, roundId, context, claimed, viewModel, title as MutableState<String?>,
                        list as MutableState<Boolean>, states[2], states[3], states[4], states[5], states[6], states[7],
                        message as MutableState<String?>, busy)
                    scope.launch { job.run(); reloadOrders() }
                }
                val cancel: (String) -> Unit = { roundId ->
                    message.value = ""
                    busy.value = true
                    val job = CancelBundleJob(api, id, roundId, context, viewModel, states[0], states[1], states[2], states[3], states[4],
                        states[5], states[6], states[7], message as MutableState<Any?>, busy as MutableState<Any?>)
                    scope.launch { job(this); reloadOrders() }
                }
                DateRangeContent(busy.value, claim, round, cancel)(currentComposer, 0)
            }
        }
        if (saleList.status == "open") {
            OutlinedButton({ run { api.closeList(id) } }, Modifier.fillMaxWidth(), enabled = !busy.value) { Text("بستن لیست") }
        }
        if (message.value.isNotEmpty()) Text(message.value, color = MaterialTheme.colorScheme.error)
        Text("صفِ آماده\u200cسازی", style = MaterialTheme.typography.titleMedium)
        if (orders.value.isEmpty()) {
            Text("بعد از پرداخت، نام و نشانی خریدار این\u200cجا می\u200cآید؛ خریدار موقع تحویل کد تحویل را می\u200cگوید.",
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        orders.value.forEach { order ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text((displayName(order.buyer.firstName, order.buyer.lastName) ?: order.buyer.phone) + " · " + order.qty + " عدد · " +
                        formatPrice(order.amount))
                    order.address?.let { Text(it.city + "، " + it.line, style = MaterialTheme.typography.bodySmall) }
                    order.point?.let { Text(it.title + " · " + it.address, style = MaterialTheme.typography.bodySmall) }
                    if (order.status == "paid") {
                        OutlinedTextField(codes[order.id].orEmpty(), { codes[order.id] = it }, Modifier.fillMaxWidth(),
                            label = ThemeKeys.titleStyle as @Composable () -> Unit)
                        Button({ run { api.deliverOrder(order.id, codes[order.id].orEmpty()) } }, enabled = !busy.value, content = ThemeKeys.subtitleStyle.unchecked())
                    } else {
                        Text("تحویل شد", color = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }
}

/** A count in Persian digits with grouping (CancelBundleJob's toast). */
fun format.AppStrings.formatNumber(value: Int): String = formatNumber(value.toLong())
