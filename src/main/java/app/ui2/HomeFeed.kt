@file:Suppress("UNCHECKED_CAST")
package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.api.ApiException
import ir.velmetix.app.VelmetixApp
import ir.velmetix.app.data.HomePayload
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** The server's message of a refused request, as the home feed shows it. */
val ApiException.apiMessage: String get() = message

/** Products fetched per page of the home feed. */
private const val HOME_PAGE_SIZE = 20

/**
 * The home screen: search field, categories row, banners and the newest products, loaded a page
 * at a time as the list nears its end. Searching or tapping a category opens `search`, tapping a
 * product opens `product/<id>`.
 */
@Composable
fun HomeScreen(onNavigate: (String) -> Unit) {
    val context = LocalContext.current
    val api = remember { (context.applicationContext as VelmetixApp).container.e }

    val payload = remember { mutableStateOf<HomePayload?>(null) }
    val payloadError = remember { mutableStateOf<String?>(null) }
    val payloadLoaded = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf<Any>("") }
    val products = remember { mutableStateOf<List<ProductCard>>(emptyList()) }
    val productsError = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val endReached = remember { mutableStateOf(false) }
    // The number of pages asked for so far; raising it loads the next page.
    val page = remember { mutableStateOf(1) }
    // The header's in-stock-only chip.
    val inStockOnly = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        LoadBannersCoroutine(payload, payloadError, payloadLoaded, api).run()
    }
    LaunchedEffect(page.value) {
        loading.value = true
        val loaded = products.value
        val result = runCatching { api.searchProducts(offset = loaded.size, limit = HOME_PAGE_SIZE) }
        result.onSuccess { cards ->
            products.value = loaded + cards.filter { card -> loaded.none { it.id == card.id } }
            endReached.value = cards.size < HOME_PAGE_SIZE || products.value.size >= HOME_FEED_LIMIT
            productsError.value = null
        }
        result.onFailure { error ->
            // Leaving the screen cancels the load; that is no error to show.
            if (error is CancellationException) throw error
            productsError.value = (error as? ApiException)?.apiMessage ?: "خطا در دریافت کالاها"
        }
        loading.value = false
    }

    // The in-stock chip keeps the cards whose offer is active (a product with an open list), and counts them.
    val inStock = remember { derivedStateOf { products.value.filter { it.offer?.active == true } } }
    val shown = remember { derivedStateOf { if (inStockOnly.value) inStock.value else products.value } }

    val listState = rememberLazyListState()
    // Within two rows of the end, the next page is asked for once the current one has arrived.
    val nearEnd = remember {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: 0
            // A layout older than the shown products has fewer items than them, and does not count.
            info.totalItemsCount > shown.value.size && last >= info.totalItemsCount - 2
        }
    }
    LaunchedEffect(listState) {
        snapshotFlow { nearEnd.value && !loading.value && !endReached.value && productsError.value == null }
            .distinctUntilChanged()
            .filter { it }
            .collect { page.value = page.value + 1 }
    }

    val onSearch: (Any, Any) -> Unit = { q, cat -> onNavigate(searchRoute(q.toString(), cat.toString())) }
    val onOpenProduct: (Any) -> Unit = { card -> onNavigate("product/" + (card as ProductCard).id) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A failed home payload leaves out the categories and banners; its message shows above them.
        payloadError.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        HomeLazyColumn(
            shown.value, onSearch, query, payload, { onNavigate("categories") },
            inStock.value.size, inStockOnly, loading, onOpenProduct,
        )(this)
        productsError.value?.let { message ->
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(message, color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                    TextButton(onClick = { productsError.value = null; page.value = page.value + 1 }) { Text("تلاش دوباره") }
                }
            }
        }
    }
}

/** The most products the home feed shows. */
const val HOME_FEED_LIMIT = 40

/** The `search` route with the query and category, in the form of `navigateToSearch`: blank values are left out. */
fun searchRoute(query: String, category: String): String {
    val params = buildList {
        if (query.isNotBlank()) add("q=" + Uri.encode(query))
        if (category.isNotBlank()) add("cat=$category")
    }
    return "search" + if (params.isEmpty()) "" else "?" + params.joinToString("&")
}

/** Shown while the first page of products loads. */
@Composable
fun HomeLoadingPlaceholder() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** One product row of the home feed: the product card of [ShopItemContent]; a tap calls [onOpen] with the card. */
@Composable
fun LazyItemScope.ProductItemContent(item: Any, onOpen: (Any) -> Unit) = ShopItemContent(listOf(item), onOpen, 3)(this, 0)

/** A product card's frame: a tap calls [onClick]. */
@Composable
fun ShopProductItem(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
            .clickable(onClick = onClick),
    ) {
        content()
    }
}

/** A product card's content: the card's row variant (image, title and reference price). */
@Composable
fun ProductCardDetails(card: ProductCard) {
    val content = remember(card) { ProductCardContent2(card, 2) }
    (content as @Composable () -> Unit)()
}

/** Keys of lazy list items; kinds 0 and 9 (the seller's product row) key a product card by its id. */
class ItemTypeFactory(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        0, 9 -> (item as ProductCard).id
        else -> throw IllegalStateException("no key of kind $kind")
    }
}

/** A product card's title, under the name the card content reads. */
val ProductCard.name: String get() = title

/** A product card's reference price in rial, under the name the card content reads. */
val ProductCard.price: Long get() = refPrice
