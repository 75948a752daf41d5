package seller

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.AdminSectionContent
import app.ui.ButtonLabelContent
import app.ui.SellerSectionContent
import app.ui.categoryChoices
import app.ui.product.ActionButton
import app.ui2.DarkPalette
import app.ui2.LoadProductDetailAction
import app.ui2.FetchCategories
import app.ui2.SpecRow
import app.ui2.SubmitProductAction
import app.ui2.UploadImageCoroutine
import ir.velmetix.app.data.Category
import kotlinx.coroutines.launch
import N.emit
import N.unchecked
import uikit.UiKit

/** The seller's product screens: the new-product form and the edit form. */
object SellerScreens {
    /** The new product form (route `product/new`) in compiled shape; [onDone] runs once the product is saved. ComposableDispatcher kind 3 restarts it. */
    @JvmStatic
    fun productForm(onDone: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1609520384)
        composer.emit { ProductEditor(null) { (onDone as (Any?) -> Any?)(null) } }
        composer.endRestartGroup()?.updateScope(app.ui2.ComposableDispatcher(changed, 3, onDone) as (Composer, Int) -> Unit)
    }

    /** The edit form of product [productId] (route `product/edit/{id}`) in compiled shape, filled by LoadProductDetailAction. ComposableRouter kind 5 restarts it. */
    @JvmStatic
    fun productField(productId: String, onDone: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1187351263)
        composer.emit { ProductEditor(productId) { (onDone as (Any?) -> Any?)(productId) } }
        composer.endRestartGroup()?.updateScope(app.ui2.ComposableRouter(productId, onDone, changed, 5) as (Composer, Int) -> Unit)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
private fun ProductEditor(productId: String?, onDone: () -> Unit) {
    val vm = UiKit.viewModel(currentComposer)
    val api = vm.api
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val title = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val category = remember { mutableStateOf<String?>(null) }
    val images = remember { mutableStateListOf<String>() }
    val specs = remember { mutableStateListOf<SpecRow>() }
    val loaded = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val uploading = remember { mutableStateOf(false) }
    LaunchedEffect(productId) {
        LoadProductDetailAction(
            productId, api, images, specs, title as N.c0_2, description as N.c0_2, price as N.c0_2,
            category as N.c0_2, loaded as N.c0_2, error as N.c0_2,
        )(this)
    }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            uploading.value = true
            scope.launch { UploadImageCoroutine(context, uri, api, images, error, uploading) }
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Field(DarkPalette.surfaceLambda.unchecked(), title)
        Field(DarkPalette.titleLambda.unchecked(), description, singleLine = false)
        Field(DarkPalette.bodyLambda.unchecked(), price, KeyboardType.Number)
        CategoryField(api, category)
        Text("تصاویر", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (image in images) {
                Column {
                    ActionButton("", image, {} as () -> Any?, currentComposer, 0)
                    TextButton(onClick = { images.remove(image) }) { Text("حذف") }
                }
            }
            if (!uploading.value) ActionButton("", "", { pick.launch("image/*") } as () -> Any?, currentComposer, 0)
        }
        Text("ویژگی\u200cها", style = MaterialTheme.typography.titleSmall)
        for (spec in specs) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Field(DarkPalette.iconLambda.unchecked(), spec.keyState, modifier = Modifier.weight(1f))
                Field(DarkPalette.dividerLambda.unchecked(), spec.valueState, modifier = Modifier.weight(1f))
                TextButton(onClick = { specs.remove(spec) }, content = DarkPalette.overlayLambda.unchecked())
            }
        }
        TextButton(onClick = { specs.add(SpecRow("", "")) }, content = DarkPalette.captionLambda.unchecked())
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val submit = SubmitProductAction(
            productId, specs, scope, error, title, category, price, saving, api, images, description,
            productId != null, vm, context, onDone,
        )
        Button(onClick = submit, enabled = !saving.value && !uploading.value, modifier = Modifier.fillMaxWidth()) {
            ButtonLabelContent(productId != null, 3, saving)(this, currentComposer, 0)
        }
    }
}

@Composable
private fun Field(
    label: @Composable () -> Unit,
    state: MutableState<String>,
    keyboard: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = label,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        modifier = modifier,
    )
}

/**
 * The category: the field (SellerSectionContent 0, the chosen one's label) opens the picker (AdminSectionContent 0)
 * in a dialog over the flattened tree; a row (ItemContentRenderer 0) picks its category and closes it.
 */
@Composable
private fun CategoryField(api: app.api.ApiClient, selected: MutableState<String?>) {
    val tree = remember { mutableStateOf<List<Category>>(emptyList()) }
    val open = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { FetchCategories(api, tree)(this) }
    val choices = remember(tree.value) { categoryChoices(tree.value) }
    OutlinedButton(onClick = { open.value = true }, modifier = Modifier.fillMaxWidth()) {
        SellerSectionContent(0, choices.firstOrNull { it.id == selected.value }, "انتخاب دسته\u200cبندی *")(this, currentComposer, 0)
    }
    if (open.value) {
        val q = query.value.trim()
        val shown = choices.filter { q.isEmpty() || it.name.contains(q, ignoreCase = true) }
        Dialog(onDismissRequest = { open.value = false }) {
            AdminSectionContent(shown, selected.value ?: "", { id: String -> selected.value = id }, q, query, open)(currentComposer, 0)
        }
    }
}
