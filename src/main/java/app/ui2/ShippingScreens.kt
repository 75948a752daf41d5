/*
 * Builds the Compose form for creating a sale listing, plus two reusable pieces: a row of mode
 * chips and a selectable price card. shippingForm keeps every field as remembered state, loads the
 * product for the given id, and loads the group points once that delivery option is switched on.
 * It passes these state holders to productSection, pricingSection and deliverySection for editing.
 * On every recomposition it derives the variant count and, for bundle pricing, a total count from
 * the current values. The submit button passes the same holders to submitListing and is disabled
 * while submitting is true.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import format.AppStrings
import app.components.errorMessage
import app.components.formSection
import app.ui.SelectableChip as selectableChip
import app.core.api
import app.core.rememberAppContainer
import app.ui.tokens.AppColors
import app.theme.Dimens
import app.ui2.PickedProduct as Product
import app.ui2.SelectionState as AttributeRow
import app.ui2.SettingsHolder as BundleExtra
import ir.velmetix.app.data.DeliveryPoint as GroupPoint

/**
 * Splits attribute values on either an ASCII comma or the Arabic comma, so "red، blue,green"
 * yields three pieces.
 */
val commaPattern = Regex("[,،]")

/**
 * Delivery method ids. The same strings key deliveryLabels and deliveryOptions.
 */
val deliveryMethods = listOf("pickup", "courier_cod", "courier_prepaid", "none")
/**
 * Display label for each delivery method id, looked up by the same key strings.
 */
val deliveryLabels = mapOf(
    "courier_cod" to "پیک/باربری — پس\u200cکرایه",
    "courier_prepaid" to "پیک — کرایه\u0654 پیش\u200cپرداخت",
    "group_point" to "نقطه\u0654 تحویل گروهی",
    "pickup" to "تحویل حضوری",
    "none" to "بدون ارسال (خدمات/بلیت)"
)

/** Mode chips for an attribute: fixed / enumerated / free */
@Composable
fun modeChips(mode: String, onSelect: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Only the chip whose key equals mode is drawn selected. Clicking any chip reports its key
        // through onSelect, and the caller keeps the current mode.
        listOf("fixed", "enumerated", "free").forEach { m ->
            selectableChip(AppStrings.modeLabel(m), mode == m, { onSelect(m) })
        }
    }
}

/** Selectable card with a label, a bold price line and a centered caption */
@Composable
fun priceRow(
    label: String,
    price: String,
    desc: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Selection changes both the fill and the border colour. Unselected cards use the theme
    // surface and AppColors.border.
    val background = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
    val border = BorderStroke(2.dp, if (selected) MaterialTheme.colorScheme.primary else AppColors.border)
    // clip comes first so the background and click feedback stay inside the medium shape.
    // clickable comes before padding, so the padded margin is clickable too.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(background)
            .border(border, MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(Dimens.small),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(label, style = MaterialTheme.typography.headlineSmall)
        Text(price, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        Text(desc, color = AppColors.muted, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
    }
}

/** New sale listing form: product, pricing and delivery sections */
@Composable
fun shippingForm(productId: String, onDone: (String) -> Unit) {
    val api = rememberAppContainer().api
    val scope = rememberCoroutineScope()

    // Stays null until getProduct returns.
    val product = remember { mutableStateOf<Product?>(null) }
    val productQuery = remember { mutableStateOf("") }
    val productResults = remember { mutableStateOf<List<Any?>>(emptyList()) }

    // Keyed on productId, so a new id restarts the load and cancels any load still running.
    LaunchedEffect(productId) {
        product.value = api.getProduct(productId)
    }
    // Restarts whenever the search text or the chosen product changes. Compose cancels the running
    // search before launching the new one, so fast typing leaves only the latest search running.
    LaunchedEffect(productQuery.value, product.value) {
        LoadSlotListJob(product, productQuery, api, productResults).run()
    }

    val pricingType = remember { mutableStateOf("simple") }
    val title = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val durationDays = remember { mutableStateOf("60") }
    val reserveMinutes = remember { mutableStateOf("30") }
    val price = remember { mutableStateOf("") }
    val unitPrice = remember { mutableStateOf("") }
    val discountPrice = remember { mutableStateOf("") }
    val negotiable = remember { mutableStateOf(false) }
    // The attribute list starts with one row built by the no-argument constructor.
    val attributes = remember { mutableStateListOf(AttributeRow()) }
    // Counts are kept as raw text. Empty or non-numeric text counts as 0 in totalCount.
    val perVariantCount = remember { mutableStateOf("") }
    val bundleCount = remember { mutableStateOf("") }
    val bundleExtras = remember { mutableStateListOf<BundleExtra>() }
    // Pickup is the only method enabled at first. Keys match the delivery method ids above.
    val deliveryOptions = remember {
        mutableStateMapOf(
            "pickup" to true,
            "courier_cod" to false,
            "courier_prepaid" to false,
            "group_point" to false,
            "none" to false
        )
    }
    val groupPointId = remember { mutableStateOf("") }
    val groupPoints = remember { mutableStateOf<List<GroupPoint>>(emptyList()) }
    val deliveryFees = remember { mutableStateMapOf<String, String>() }

    // Keyed on the flag's value, so the fetch runs each time group_point turns true. Turning it
    // off keeps the already loaded list.
    LaunchedEffect(deliveryOptions["group_point"]) {
        if (deliveryOptions["group_point"] == true) {
            groupPoints.value = api.getGroupPoints()
        }
    }

    val submitting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Recomputed on every recomposition from the current attribute rows.
    val hasEnumerated = attributes.any { it.getType() == "enumerated" }

    // Number of variant combinations: product of the non-empty values of every enumerated attribute
    var variantCount = 1
    if (hasEnumerated) {
        for (attr in attributes.filter { it.getType() == "enumerated" }) {
            // Each enumerated attribute multiplies the count by its non-blank entries. "S, M, ,L"
            // gives 3, and with colours "red،blue" the count is 3 × 2 = 6. An enumerated attribute
            // with no values makes the count 0.
            variantCount *= commaPattern.split(attr.selected.value as String).map { it.trim() }.count { it.isNotEmpty() }
        }
    }

    // An extra whose setting is not an integer adds 0.
    val extrasCount = bundleExtras.sumOf { (it.setting.value as String).toIntOrNull() ?: 0 }

    // Only bundle pricing has a derived total count
    val totalCount = if (pricingType.value != "bundle") {
        0
    } else {
        // With enumerated attributes the per-variant quantity is scaled. For example, 6 variants ×
        // perVariantCount "5" = 30, plus extras of 2 and 3 gives totalCount 35. Otherwise
        // bundleCount is used as entered.
        val baseCount = if (hasEnumerated) {
            variantCount * (perVariantCount.value.toIntOrNull() ?: 0)
        } else {
            bundleCount.value.toIntOrNull() ?: 0
        }
        baseCount + extrasCount
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        Text("لیست فروش جدید", style = MaterialTheme.typography.titleLarge)

        formSection(Modifier.fillMaxWidth()) {
            productSection(product, productQuery, productResults)
        }
        formSection(Modifier.fillMaxWidth()) {
            pricingSection(
                attributes, hasEnumerated, bundleExtras, totalCount, pricingType, title, description,
                unitPrice, discountPrice, negotiable, perVariantCount, bundleCount, price, durationDays, reserveMinutes
            )
        }
        formSection(Modifier.fillMaxWidth()) {
            deliverySection(deliveryOptions, groupPointId, groupPoints, deliveryFees)
        }

        // Receives null while no error is set.
        errorMessage(error.value)

        // submitListing gets the same state holders the sections edit, plus scope, api and onDone.
        // The button is enabled only while submitting is false.
        Button(
            onClick = {
                submitListing(
                    deliveryFees, deliveryOptions, scope, product, error, groupPointId, submitting, api,
                    attributes, hasEnumerated, bundleExtras, pricingType, title, description, unitPrice,
                    discountPrice, negotiable, durationDays, reserveMinutes, price, perVariantCount, bundleCount, onDone
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !submitting.value,
            shape = MaterialTheme.shapes.medium
        ) {
            // The label content is chosen from the submitting holder.
            submitButtonContent(submitting)
        }
    }
}
