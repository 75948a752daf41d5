@file:Suppress("FunctionName")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.velmetix.app.data.MyListRow
import N.unchecked

/**
 * The seller's sale lists, route `lists/mine`: each row is `OrderListItemContent` kind 0, a card over `SellerScreenContent`
 * kind 4 (product image, code, status, "product · price هر عدد", closing an open list, managing another) that opens its list;
 * its header (the title and "+ لیست جدید", which starts a new one) is ProductListItemContent's last kind.
 */
@Composable
fun MyListsScreen(onNewList: () -> Unit, onOpenList: (String) -> Unit) {
    val api = rememberApiClient()
    val loading = remember { mutableStateOf(true) }
    val lists = remember { mutableStateOf<List<MyListRow>>(emptyList()) }
    val scope = rememberCoroutineScope()
    val reload = remember { mutableIntStateOf(0) }
    LaunchedEffect(reload.intValue) {
        runCatching { api.fetchMyLists() }.onSuccess { lists.value = it }
        loading.value = false
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item(content = ProductListItemContent(onNewList, 2))
        if (loading.value) {
            item { Text("در حال بارگذاری…") }
        } else if (lists.value.isEmpty()) {
            item(content = CardKeys.cardTitleStyle.unchecked<@Composable LazyItemScope.() -> Unit>())
        }
        items(lists.value.size, key = { lists.value[it].id },
            itemContent = OrderListItemContent(lists.value, onOpenList.unchecked(), scope, api, reload, 0).unchecked())
    }
}
