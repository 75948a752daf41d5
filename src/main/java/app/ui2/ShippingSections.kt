@file:Suppress("UNCHECKED_CAST")
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import ir.velmetix.app.data.DeliveryOption
import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import productform.SaleTermsContent
import N.unchecked

// The sections of the new sale list form (shippingForm): the product, the sale terms
// (SaleTermsContent), the delivery methods, and the submit through CreateListTask.

/** The product the list sells; no product when [id] is blank (a list started from my lists). */
suspend fun ApiClient.getProduct(id: String): PickedProduct? =
    if (id.isBlank()) null else getProductDetail(id).let { PickedProduct(it.id, it.title, it.images) }

/** The seller's own delivery points. */
suspend fun ApiClient.getGroupPoints(): List<DeliveryPoint> = fetchDeliveryPoints()

/** "۱. کالا": the picked product, or a search over the products to pick one. */
@Composable
fun productSection(product: MutableState<PickedProduct?>, query: MutableState<String>, results: MutableState<List<Any?>>) {
    Text("۱. کالا", style = MaterialTheme.typography.titleMedium)
    val picked = product.value
    if (picked != null) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(picked.title, Modifier.weight(1f))
            TextButton({ product.value = null }, content = ScreenComposables.editTextButton.unchecked())
        }
    } else {
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = StateKeys.defaultTextStyle as @Composable () -> Unit)
        // LoadSlotListJob fills the results with the search's product cards.
        results.value.take(10).forEach { item ->
            item as ProductCard
            Text(item.title, Modifier.fillMaxWidth().clickable { product.value = PickedProduct(item.id, item.title, item.images) }.padding(vertical = 8.dp))
        }
    }
}

/** "۲. شرایط فروش": SaleTermsContent over the form's states. */
@Composable
fun pricingSection(
    attributes: SnapshotStateList<SelectionState>, hasEnumerated: Boolean, bundleExtras: SnapshotStateList<SettingsHolder>, totalCount: Int,
    pricingType: MutableState<String>, title: MutableState<String>, description: MutableState<String>, unitPrice: MutableState<String>,
    discountPrice: MutableState<String>, negotiable: MutableState<Boolean>, perVariantCount: MutableState<String>, bundleCount: MutableState<String>,
    price: MutableState<String>, durationDays: MutableState<String>, reserveMinutes: MutableState<String>,
) {
    SaleTermsContent(
        attributes, hasEnumerated, bundleExtras, totalCount, pricingType.untyped(), title.untyped(), description.untyped(), unitPrice.untyped(),
        discountPrice.untyped(), negotiable.untyped(), perVariantCount.untyped(), bundleCount.untyped(), price.untyped(), durationDays.untyped(),
        reserveMinutes.untyped(),
    ).invoke(currentComposer, 0)
}

private fun <T> MutableState<T>.untyped(): MutableState<Any?> = this as MutableState<Any?>

/** "۳. تحویل": the delivery methods, each with its fee in toman where it has one. */
@Composable
fun deliverySection(
    options: SnapshotStateMap<String, Boolean>, groupPointId: MutableState<String>, groupPoints: MutableState<List<DeliveryPoint>>,
    fees: SnapshotStateMap<String, String>,
) {
    Text("۳. تحویل", style = MaterialTheme.typography.titleMedium)
    deliveryMethods.forEach { method ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(options[method] == true, { options[method] = it })
            Text(deliveryLabels[method].orEmpty())
        }
        if (options[method] == true && method.startsWith("courier")) {
            OutlinedTextField(
                fees[method].orEmpty(), { fees[method] = it }, Modifier.fillMaxWidth(),
                label = ScreenComposables.fixedRent.unchecked(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
    groupPoints.value.forEach { point ->
        Row(Modifier.fillMaxWidth().clickable { groupPointId.value = point.id }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Checkbox(groupPointId.value == point.id, { groupPointId.value = point.id })
            Text(point.title)
        }
    }
}

/** Builds the delivery options and creates the list through CreateListTask. */
fun submitListing(
    fees: SnapshotStateMap<String, String>, options: SnapshotStateMap<String, Boolean>, scope: CoroutineScope,
    product: MutableState<PickedProduct?>, error: MutableState<String?>, groupPointId: MutableState<String>, submitting: MutableState<Boolean>,
    api: ApiClient, attributes: SnapshotStateList<SelectionState>, hasEnumerated: Boolean, bundleExtras: SnapshotStateList<SettingsHolder>,
    pricingType: MutableState<String>, title: MutableState<String>, description: MutableState<String>, unitPrice: MutableState<String>,
    discountPrice: MutableState<String>, negotiable: MutableState<Boolean>, durationDays: MutableState<String>, reserveMinutes: MutableState<String>,
    price: MutableState<String>, perVariantCount: MutableState<String>, bundleCount: MutableState<String>, onDone: (String) -> Unit,
) {
    val picked = product.value
    if (picked == null) {
        error.value = "کالا را انتخاب کن"
        return
    }
    val deliveryOptions = ArrayList<DeliveryOption>()
    deliveryMethods.filter { options[it] == true }.forEach { method ->
        deliveryOptions += DeliveryOption(method, fees[method]?.toLongOrNull()?.times(10))
    }
    if (options["group_point"] == true && groupPointId.value.isNotEmpty()) {
        deliveryOptions += DeliveryOption("group_point", fees["group_point"]?.toLongOrNull()?.times(10), groupPointId.value)
    }
    error.value = null
    submitting.value = true
    val task = CreateListTask(
        api, picked, deliveryOptions, attributes, hasEnumerated, bundleExtras, pricingType, title, description, unitPrice, discountPrice,
        negotiable, durationDays, reserveMinutes, price, perVariantCount, bundleCount, onDone, submitting, error,
    )
    scope.launch { task.run(this) }
}

/** The submit button's content: a spinner while the list is being made. */
@Composable
fun submitButtonContent(submitting: MutableState<Boolean>) {
    if (submitting.value) CircularProgressIndicator(Modifier.padding(2.dp)) else Text("ساخت لیست")
}
