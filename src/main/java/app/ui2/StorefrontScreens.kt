@file:Suppress("UNCHECKED_CAST")
package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.ui.ItemContentRenderer
import app.navigation.StorefrontItemLambda
import auth.AuthViewModel
import ir.velmetix.app.data.MyStorefront
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.StorefrontPatch
import kotlinx.coroutines.launch

/**
 * The seller's own storefront, route `storefront`: its name, slug, tagline, area, about and
 * rules, saved through PATCH storefronts/mine, under StorefrontItemLambda's link card (the public link /s/<slug>
 * to share and the visit count).
 */
@Composable
fun MyStorefrontScreen(viewModel: AuthViewModel, onOpenProduct: (String) -> Unit) {
    val api = rememberApiClient()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val myStore = remember { mutableStateOf<MyStorefront?>(null) }
    val name = remember { mutableStateOf("") }
    val slug = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val logoUrl = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    val isActive = remember { mutableStateOf<Boolean?>(null) }
    val tagline = remember { mutableStateOf("") }
    val area = remember { mutableStateOf("") }
    val about = remember { mutableStateOf("") }
    val rules = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val saved = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        LoadStorefrontJob(api, myStore, name, slug, description, logoUrl, phone, address, isActive)(this)
        myStore.value?.storefront?.let {
            tagline.value = it.tagline.orEmpty()
            area.value = it.area.orEmpty()
            about.value = it.about.orEmpty()
            rules.value = it.rules.orEmpty()
        }
    }
    val storefront = myStore.value?.storefront
    if (storefront == null) {
        Text("در حال بارگذاری…", Modifier.padding(24.dp))
        return
    }
    val query = remember { mutableStateOf<String?>("") }
    val stockable = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val changes = remember { mutableStateOf<Any?>(0) }
    LaunchedEffect(saved.value) { if (saved.value) runCatching { api.fetchMyStorefront() }.onSuccess { myStore.value = it } }
    LaunchedEffect(query.value, changes.value) {
        LoadCategoriesAction(query, stockable, api).run()
        if (changes.value != 0) runCatching { api.fetchMyStorefront() }.onSuccess { myStore.value = it }
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The link card: the link, its share button and the visit count.
        item { StorefrontItemLambda(context, myStore.value!!, "https://shop.example/s/" + storefront.slug, 3)(this) }
        item(content = AppShapes.roomPropertiesHeader.unchecked())
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = AppShapes.shopNameLabel.unchecked(), placeholder = AppShapes.shopNameExampleLabel.unchecked(), singleLine = true)
                OutlinedTextField(slug.value, { slug.value = it }, Modifier.fillMaxWidth(), label = AppShapes.shopAddressLabel.unchecked(), placeholder = AppShapes.shopSlugLabel.unchecked(), singleLine = true)
                OutlinedTextField(tagline.value, { tagline.value = it }, Modifier.fillMaxWidth(), label = AppShapes.introSentenceLabel.unchecked(), singleLine = true)
                OutlinedTextField(area.value, { area.value = it }, Modifier.fillMaxWidth(), label = AppShapes.neighborhoodCityLabel.unchecked(), singleLine = true)
                OutlinedTextField(about.value, { about.value = it }, Modifier.fillMaxWidth(), label = AppShapes.aboutShopLabel.unchecked(), minLines = 2)
                OutlinedTextField(rules.value, { rules.value = it }, Modifier.fillMaxWidth(), label = AppShapes.shopRulesLabel.unchecked(), placeholder = AppShapes.quantityLabel.unchecked(), minLines = 2)
                if (saved.value) Text("ذخیره شد", color = MaterialTheme.colorScheme.primary)
                message.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Button(
                    onClick = {
                        saving.value = true
                        message.value = null
                        saved.value = false
                        val submitted = slug.value
                        scope.launch {
                            // Tagline, area, about and rules go first; StorefrontSubmitHandler then saves the slug, name, phone and address.
                            val extras = StorefrontPatch(storefront.slug, storefront.name, null, null, null, null, null, tagline.value.trim(), area.value.trim(), about.value.trim(), rules.value.trim())
                            runCatching { api.updateStorefront(extras) }
                                .onSuccess { StorefrontSubmitHandler(scope, saving as MutableState<Any?>, api, storefront.name, context, saving as MutableState<Any?>, viewModel, saving as MutableState<Any?>, message as MutableState<Any?>, saved as MutableState<Any?>, name as MutableState<Any?>, slug as MutableState<Any?>, description as MutableState<Any?>, logoUrl as MutableState<Any?>, phone as MutableState<Any?>, address as MutableState<Any?>)(submitted) }
                                .onFailure { message.value = (it as? ApiException)?.serverMessage ?: "ذخیره نشد"; saving.value = false }
                        }
                    },
                    enabled = !saving.value,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("ذخیره") }
            }
        }
        storefrontCatalogueItems(myStore, query, stockable, changes, api, scope, onOpenProduct)
    }
}

/**
 * Other sellers' catalogue items in the storefront, under the editor's header and hint (AppShapes):
 * those it stocks, each with its remove button, then the catalogue items found for [query], each
 * added with one tap. The rows are ProductCardContent's (kind 0 removes, kind 1 adds); each tap
 * moves [changes], which reloads both; a stocked item's card opens it ([onOpenProduct]).
 */
fun LazyListScope.storefrontCatalogueItems(
    myStore: MutableState<MyStorefront?>,
    query: MutableState<String?>,
    stockable: MutableState<List<Any?>>,
    changes: MutableState<Any?>,
    api: ApiClient,
    scope: CoroutineScope,
    onOpenProduct: (String) -> Unit,
) {
    item(content = AppShapes.platformItemsItem.unchecked())
    item(content = AppShapes.ownItemsNoticeItem.unchecked())
    val stocked = ArrayList(myStore.value?.stocked.orEmpty().filter { !it.own }.mapNotNull { it.product })
    // ItemContentRenderer kind 3: each in a card that opens the product (CardClickAction), ProductCardContent 0 (the removal).
    val stockedRow = ItemContentRenderer(stocked, onOpenProduct, scope, api, changes, 3)
    items(stocked.size, key = { "stocked-" + stocked[it].id }) { index -> stockedRow(this, index, currentComposer, 0) }
    item {
        OutlinedTextField(query.value.orEmpty(), { query.value = it }, Modifier.fillMaxWidth(), placeholder = AppShapes.searchPlatformLabel.unchecked(), leadingIcon = AppShapes.searchEmojiLabel.unchecked(), singleLine = true)
    }
    val found = stockable.value as List<ProductCard>
    if (found.isEmpty()) item(content = AppShapes.noDeviceItem.unchecked())
    items(found, key = { "stockable-" + it.id }) { card ->
        val row = remember(card) { ProductCardContent(1, changes, api, card, scope) }
        (row as @Composable () -> Unit)()
    }
}
