@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.api.ApiException
import app.navigation.RouteTitle
import app.navigation.StorefrontItemLambda
import N.unchecked
import ir.velmetix.app.VelmetixApp
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.PublicStorefront
import ir.velmetix.app.data.SellerPayload
import kotlinx.coroutines.launch
import uikit.UiKit
import app.ui.TextFieldLambdas
import N.unchecked

/** The one API client of the app. */
@Composable
fun rememberApiClient(): ApiClient {
    val context = LocalContext.current
    return remember { (context.applicationContext as VelmetixApp).container.e }
}

/**
 * Search, route `search?q=&cat=`: the query field, the price filter in toman and the matching
 * products; a result opens `product/<id>`.
 */
@Composable
fun SearchResultsScreen(query: String?, category: String?, onNavigate: (String) -> Unit) {
    val api = rememberApiClient()
    val scope = rememberCoroutineScope()
    val queryText = remember { mutableStateOf(query.orEmpty()) }
    val categoryState = remember { mutableStateOf(category.orEmpty()) }
    val brand = remember { mutableStateOf("") }
    val minPrice = remember { mutableStateOf("") }
    val maxPrice = remember { mutableStateOf("") }
    val results = remember { mutableStateOf<List<Any>>(emptyList()) }
    val loaded = remember { mutableStateOf(false) }
    val search: () -> Unit = {
        scope.launch {
            searchProductsAction(api, queryText, categoryState, brand, minPrice, maxPrice, results)
            loaded.value = true
        }
    }
    LaunchedEffect(query, category) { search() }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            OutlinedTextField(
                value = queryText.value,
                onValueChange = { queryText.value = it },
                placeholder = TextFieldLambdas.searchHintSlot as @Composable () -> Unit,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search() }),
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            )
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(minPrice.value, { minPrice.value = it }, Modifier.weight(1f),
                    label = IconTokens.mediumLambda.unchecked(), singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                OutlinedTextField(maxPrice.value, { maxPrice.value = it }, Modifier.weight(1f),
                    label = IconTokens.largeLambda.unchecked(), singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = search, content = IconTokens.tintLambda.unchecked())
                if (minPrice.value.isNotEmpty() || maxPrice.value.isNotEmpty()) {
                    TextButton(onClick = { minPrice.value = ""; maxPrice.value = ""; search() }, content = IconTokens.badgeLambda.unchecked())
                }
            }
        }
        val cards = results.value as List<ProductCard>
        if (loaded.value && cards.isEmpty()) {
            item { Text("کالایی پیدا نشد.", color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
        items(cards.size, key = { cards[it].id }, itemContent = ListItemContent(cards, { id -> onNavigate("product/$id") }, 2).unchecked())
    }
}

/** Seller's public profile, route `seller/{id}`: name, verified mark, bio, rating, products. */
@Composable
fun SellerProfileScreen(sellerId: String, onNavigate: (String) -> Unit) {
    val api = rememberApiClient()
    val seller = remember { mutableStateOf<SellerPayload?>(null) }
    LaunchedEffect(sellerId) { LoadSellerAction(seller, api, sellerId).run() }
    val payload = seller.value
    if (payload == null) {
        Box(Modifier.fillMaxSize().padding(24.dp)) { Text("در حال بارگذاری…") }
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SellerPayloadContent(payload, { id -> onNavigate("product/$id") }, 0)(this)
    }
}

/**
 * Public storefront, route `shop/{slug}`: header, share button and the shelf. Before a product
 * opens, a storefront with rules asks the buyer to accept them once; a buyer who is not logged
 * in is sent to `login`.
 */
@Composable
fun StorefrontScreen(slug: String, onNavigate: (String) -> Unit) {
    val api = rememberApiClient()
    val viewModel = UiKit.viewModel(currentComposer)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val page = remember { mutableStateOf<PublicStorefront?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // The rules shown in the dialog and what runs once they are accepted (null: no dialog).
    val rulesText = remember { mutableStateOf("") }
    val pendingAction = remember { mutableStateOf<Action?>(null) }
    val dialogOpen = remember { mutableStateOf<Boolean?>(null) }
    val needsConsent = remember { mutableStateOf<Boolean?>(null) }
    val consentError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(slug, viewModel.isLoggedIn) {
        // Whether the rules must be accepted is known before the shelf shows.
        runCatching { api.getConsentStatus(slug) }.onSuccess { needsConsent.value = it.needsConsent }
        runCatching { api.getPublicStorefront(slug) }
            .onSuccess { page.value = it; loadError.value = null }
            .onFailure { loadError.value = (it as? ApiException)?.message ?: "خطا در بارگذاری" }
    }
    val openProduct: (ProductCard) -> Unit = { card ->
        val open: Action = { onNavigate("product/" + card.id) }
        if (needsConsent.value != true) {
            open()
        } else if (!viewModel.isLoggedIn) {
            onNavigate("login")
        } else {
            scope.launch {
                ConsentStatusLoader(api, slug, rulesText, pendingAction, consentError, open)
                dialogOpen.value = pendingAction.value != null
            }
        }
    }
    val action = pendingAction.value
    if (dialogOpen.value == true && action != null) {
        AlertDialog(
            onDismissRequest = { dialogOpen.value = null; pendingAction.value = null },
            title = { Text("قوانین غرفهٔ فروشنده") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    (RouteTitle(rulesText.value, 7) as @Composable () -> Unit)()
                    consentError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                Button(onClick = {
                    scope.launch {
                        runActionCoroutine(api, slug, { pendingAction.value = null; action() }, dialogOpen, needsConsent, consentError)
                    }
                }, content = ThemeKeys.hintStyle.unchecked())
            },
            dismissButton = {
                TextButton(onClick = { dialogOpen.value = null; pendingAction.value = null }, content = ThemeKeys.errorStyle.unchecked())
            },
        )
    }
    val storefrontPage = page.value
    if (storefrontPage == null) {
        Box(Modifier.fillMaxSize().padding(24.dp)) { Text(loadError.value ?: "در حال بارگذاری…") }
        return
    }
    val storefront = storefrontPage.storefront
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The header: banner, avatar, name with the verified badge, about, owner and phone, the share button, the address.
        item { StorefrontItemLambda(context, storefront, storefrontPage, 4)(this) }
        item(content = SpacingTokens.mediumLambda.unchecked())
        val products = storefrontPage.shelf.mapNotNull { it.product }
        if (products.isEmpty()) {
            item(content = SpacingTokens.largeLambda.unchecked())
        }
        items(products, key = { "product_" + it.id }) { card -> ProductItemContent(card) { openProduct(card) } }
    }
}
