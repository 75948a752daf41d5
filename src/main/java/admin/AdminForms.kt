package admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ActionChips
import app.ui.ApprovalFilterRow
import app.ui.ItemContentRenderer
import app.ui.MyProductsSummary
import app.ui2.MoreSlotLambdas
import app.ui2.ToneAction
import ir.velmetix.app.data.MyProduct
import uikit.UiKit

/** The seller's forms that are reached from the account screen. */
object AdminForms {
    /**
     * The seller dashboard (route `dashboard`): the seller's entries, the product summary and "my products"
     * with their approval, each to edit or delete. [onNavigate] opens a route.
     */
    @Composable
    @JvmStatic
    fun dashboard(onNavigate: (String) -> Unit) {
        val vm = UiKit.viewModel(currentComposer)
        val api = vm.api
        val scope = rememberCoroutineScope()
        val products = remember { mutableStateOf<List<MyProduct>>(emptyList()) }
        val filter = remember { mutableStateOf<String?>(null) }
        val refresh = remember { mutableIntStateOf(0) }
        LaunchedEffect(refresh.intValue) { runCatching { api.fetchMyProducts() }.onSuccess { products.value = it } }
        val shown = products.value.filter { filter.value == null || it.approval == filter.value }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                ActionChips(
                    "فروشنده",
                    listOfNotNull(
                        ToneAction("\ud83d\udce6", "+ کالای جدید") { onNavigate("product/new") },
                        ToneAction("\ud83c\udfea", "غرفه\u200cی من") { onNavigate("storefront") },
                        ToneAction("\ud83e\uddf5", "لیست\u200cهای فروش") { onNavigate("lists/mine") },
                        ToneAction("\ud83d\udcee", "نقاط تحویل") { onNavigate("delivery-points") },
                        if (vm.currentUser?.isVerified == true) null else ToneAction("\ud83e\udeaa", "احراز هویت") { onNavigate("verify") },
                    ),
                )
            }
            item { MyProductsSummary(products) }
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    MoreSlotLambdas.keyE(this@item, currentComposer, 0)
                    Button(onClick = { onNavigate("product/new") }) { MoreSlotLambdas.keyC(this, currentComposer, 0) }
                }
            }
            item { ApprovalFilterRow(filter) }
            if (products.value.isEmpty()) {
                item { MoreSlotLambdas.keyF(this, currentComposer, 0) }
            } else if (shown.isEmpty()) {
                item { MoreSlotLambdas.keyG(this, currentComposer, 0) }
            }
            // ItemContentRenderer kind 2: each in a card, SellerScreenContent 1 (its picture, name, status and price, the edit and the delete).
            val rows = ArrayList(shown)
            val row = ItemContentRenderer(rows, { product: MyProduct -> onNavigate("product/edit/" + product.id) }, scope, api, refresh, 2)
            items(rows.size, key = { rows[it].id }) { index -> row(this, index, currentComposer, 0) }
        }
    }

    /**
     * IntDispatchLambda kind 1 restarts the dashboard without parameters.
     * The dashboard above takes the route's navigation, which that restart cannot hand on, so nothing
     * registers it and it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dashboard(changed: Int, composer: androidx.compose.runtime.Composer) {}

    /**
     * ComposableDispatcher kind 2 restarts it. It has no body and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filterForm(onFilter: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /**
     * ComposableRouter kinds 3 and 4 restart it. It has no body and nothing calls it:
     * it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textForm(text: String, onChange: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    internal val APPROVALS = mapOf("pending" to "در انتظار تأیید", "approved" to "تأیید شده", "rejected" to "رد شده")
}

