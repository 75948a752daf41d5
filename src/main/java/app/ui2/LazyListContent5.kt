package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.api.ApiRepository
import app.layout.ItemsKey
import app.navigation.SwitchFunction1
import app.ui.AdminScreenContent
import app.ui.ItemContentRenderer
import kotlinx.coroutines.CoroutineScope

class LazyListContent5(
    private val showLoading: Boolean,
    private val items: ArrayList<*>,
    private val loadingItemContent: () -> Unit,
    private val emptyState: MutableState<List<*>>,
    private val headerContent: () -> Unit,
    private val filterState: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>,
    private val footerContent: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val repository: ApiRepository,
    private val pageCounter: MutableIntState
) : (LazyListScope) -> Unit {
    /**
     * Rows are added in a fixed order: placeholder, three state sections, header, notifications
     * header, detail section, empty notice, then the messages.
     */
    override fun invoke(lazyListScope: LazyListScope): Unit {
        // Row bodies are wrapped as tracked composable lambdas before being handed to the lazy list.
        if (showLoading) {
            lazyListScope.item(content = AdminScreenSingletons.loadingItem)
        } else {
            // Each composableLambdaInstance key must stay unique and unchanged for its call site,
            // because the runtime uses it to match the lambda across recompositions.
            lazyListScope.item(content = composableLambdaInstance(-2037840003, true, ProductListItemContent(loadingItemContent, 0)) as @Composable LazyItemScope.() -> Unit)
        }
        lazyListScope.item(content = composableLambdaInstance(-1071812703, true, AdminScreenContent(20, emptyState)) as @Composable LazyItemScope.() -> Unit)
        lazyListScope.item(content = composableLambdaInstance(34887882, true, ProductListItemContent(headerContent, 1)) as @Composable LazyItemScope.() -> Unit)
        lazyListScope.item(content = composableLambdaInstance(-639178903, true, AdminScreenContent(21, filterState)) as @Composable LazyItemScope.() -> Unit)
        lazyListScope.item(content = AdminScreenSingletons.notificationsHeader)
        lazyListScope.item(content = composableLambdaInstance(-1987312473, true, AdminScreenContent(22, detailState)) as @Composable LazyItemScope.() -> Unit)
        // An empty emptyState list means there are no messages at all. If it has entries but items
        // is empty, the filter removed them all. At most one notice is shown.
        val empty = emptyState.value.isEmpty()
        if (empty) {
            lazyListScope.item(content = AdminScreenSingletons.noMessagesItem)
        } else if (items.isEmpty()) {
            lazyListScope.item(content = AdminScreenSingletons.noFilteredItem)
        }
        val switchFunction1 = SwitchFunction1(28)
        // The messages are appended last, one row per entry in items and keyed by ItemsKey, so
        // their positions come after the fixed rows above.
        lazyListScope.items(items.size, ItemProvider(10, switchFunction1, items), ItemsKey(3, items), composableLambdaInstance(-632812321, true, ItemContentRenderer(items, footerContent, scope, repository, pageCounter, 2)) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
