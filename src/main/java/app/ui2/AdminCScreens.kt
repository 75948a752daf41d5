package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiException
import app.api.updateCategory
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.Category
import kotlinx.coroutines.launch

// The admin's canned messages (J48, route admin/canned-messages), on the first-commit loader and jobs.

@Composable
fun AdminCannedMessagesScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val messages = remember { mutableStateOf<List<AdminCannedMessage>>(emptyList()) }
    val audience = remember { mutableStateOf("buyer") }
    val refresh = remember { mutableIntStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf<Any?>(null) }
    val newText = remember { mutableStateOf("") }
    val newType = remember { mutableStateOf("none") }
    val newChoices = remember { mutableStateOf("") }
    val newOrder = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<AdminCannedMessage?>(null) }
    val editBusy = remember { mutableStateOf<Boolean?>(null) }
    val editError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(refresh.intValue) { RefreshProductsCoroutine(api, messages, error, loaded) }
    val visible = messages.value.filter { it.audience == audience.value }.sortedBy { it.sortOrder }
    // A choice message needs at least two options.
    val canAdd = newText.value.isNotBlank() &&
        (newType.value != "choice" || CannedMessageUi.splitChoices(newChoices.value).size >= 2)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("پیام‌های آماده", style = MaterialTheme.typography.titleLarge) }
        item { Choices(listOf("buyer" to "خریدار", "seller" to "فروشنده"), audience) }
        item { OutlinedTextField(newText.value, { newText.value = it }, label = { Text("متن پیام") }) }
        item { Choices(CannedMessageUi.typeKeys.map { it to CannedMessageUi.typeLabels.getValue(it) }, newType) }
        if (newType.value == "choice") {
            item { OutlinedTextField(newChoices.value, { newChoices.value = it }, label = { Text("گزینه‌ها (با ویرگول)") }) }
            if (!canAdd && newText.value.isNotBlank()) item { Text("پیام گزینه‌ای دست‌کم دو گزینه لازم دارد", color = MaterialTheme.colorScheme.error) }
        }
        item { OutlinedTextField(newOrder.value, { newOrder.value = it }, label = { Text("ترتیب") }) }
        item {
            OutlinedButton(onClick = {
                saving.value = true
                val job = CannedMessageCreateCoroutine(api, visible.map { it.text }, audience, newText, newType, newChoices, newOrder, refresh, error, saving)
                scope.launch { job.run() }
            }, enabled = canAdd && !saving.value) { Text("افزودن پیام") }
        }
        error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (loaded.value && visible.isEmpty()) item { Text("هنوز پیامی برای این طرف تعریف نشده") }
        items(visible, key = { it.id }) { message ->
            Card {
                Text(message.text, Modifier.padding(16.dp))
                Text(CannedMessageUi.typeLabels[message.valueType].orEmpty() + (message.choices?.let { " · " + it.joinToString("، ") } ?: ""))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Switch(message.isActive, {
                        busy.value = message.id
                        scope.launch { CannedMessageToggleJob(api, message, refresh, error as MutableState<Any?>, busy).invokeSuspend() }
                    }, enabled = busy.value == null)
                    OutlinedButton(onClick = { editError.value = null; editing.value = message }, enabled = busy.value == null) {
                        PlaceholderContent(11)(this, currentComposer, 0)
                    }
                    OutlinedButton(onClick = {
                        busy.value = message.id
                        scope.launch { DeleteCannedMessageJob(api, message, mutableStateOf(null), refresh, error, busy as MutableState<Boolean?>)() }
                    }, enabled = busy.value == null) { Text("حذف") }
                }
            }
        }
    }
    // The first-commit edit dialog; CannedMessageSaveJob saves the text, options and order and closes it.
    editing.value?.let { target ->
        CannedMessageUi.CannedMessageDialog(target, editBusy.value != null, editError.value.orEmpty(), { text, type, options, order ->
            editBusy.value = true
            editError.value = null
            @Suppress("UNCHECKED_CAST")
            scope.launch {
                CannedMessageSaveJob(api, target, text, type, CannedMessageUi.splitChoices(options), order ?: target.sortOrder,
                    editing as MutableState<Boolean?>, refresh, editError, editBusy)()
            }
        }, { editing.value = null })
    }
}

@Composable
private fun Choices(options: List<Pair<String, String>>, selected: MutableState<String>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { (key, label) -> FilterChip(selected.value == key, { selected.value = key }, label = { Text(label) }) }
    }
}


// The admin's categories (J49, route admin/categories): FetchListCoroutine2 loads them, the first-commit add form
// (AddressFormContent) creates one under a parent picked from suggestions, SupportUiUtils.categoryDialog edits one,
// DeleteCategoryAction deletes one.

@Composable
fun AdminCategoriesScreen() {
    val api = uikit.UiKit.viewModel(currentComposer).api
    val scope = rememberCoroutineScope()
    val categories = remember { mutableStateOf<Any?>(emptyList<Category>()) }
    val refresh = remember { mutableIntStateOf(0) }
    val error = remember { mutableStateOf<Any?>(null) }
    val loaded = remember { mutableStateOf<Any?>(false) }
    val query = remember { mutableStateOf("") }
    val newName = remember { mutableStateOf("") }
    val newSlug = remember { mutableStateOf("") }
    val newSortOrder = remember { mutableStateOf("") }
    val parentQuery = remember { mutableStateOf("") }
    val newParent = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<Unit?>(null) }
    val editing = remember { mutableStateOf<Category?>(null) }
    val editBusy = remember { mutableStateOf(false) }
    val editError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(refresh.intValue) { FetchListCoroutine2(categories, error, loaded, api).invoke(this) }
    @Suppress("UNCHECKED_CAST") val all = categories.value as List<Category>
    val byId = all.associateBy { it.id }
    val q = query.value.trim()
    val shown = if (q.isBlank()) all else all.filter { it.name.contains(q, ignoreCase = true) || it.slug.contains(q, ignoreCase = true) }
    // Parent suggestions start from two typed characters.
    val pq = parentQuery.value.trim()
    val suggestions = if (pq.length >= 2) all.filter { it.name.contains(pq, ignoreCase = true) }.take(8) else emptyList()
    val form = AddressFormContent(suggestions, scope, api, newName, newSlug, newSortOrder, parentQuery, newParent, byId, saving, error as MutableState<String?>, refresh)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("دسته‌بندی‌ها", style = MaterialTheme.typography.titleLarge) }
        item { form() }
        (error.value as String?)?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        item { OutlinedTextField(query.value, { query.value = it }, label = { Text("جستجوی دسته") }) }
        if (loaded.value == true && shown.isEmpty()) item { Text("دسته‌ای پیدا نشد") }
        items(shown, key = { it.id }) { category ->
            Card {
                Text(category.name, Modifier.padding(16.dp))
                Text(category.slug + (category.parentId?.let { " · مادر: " + byId[it]?.name } ?: ""))
                OutlinedButton(onClick = { editError.value = null; editing.value = category }, enabled = deleting.value == null) {
                    PlaceholderContent(17)(this, currentComposer, 0)
                }
                OutlinedButton(onClick = {
                    deleting.value = Unit
                    scope.launch { DeleteCategoryAction(api, category, mutableStateOf(null), refresh, error as MutableState<String?>, deleting).run() }
                }, enabled = deleting.value == null) { Text("حذف") }
            }
        }
    }
    // The first-commit edit dialog; its save puts the name, description, icon and order and closes it.
    editing.value?.let { target ->
        app.ui.support.SupportUiUtils.categoryDialog(target, editBusy.value, editError.value, { name, description, icon, sortOrder ->
            editBusy.value = true
            editError.value = null
            scope.launch {
                try {
                    api.updateCategory(target.id, name, description, icon, sortOrder)
                    editing.value = null
                    refresh.intValue++
                } catch (e: ApiException) {
                    editError.value = e.message
                }
                editBusy.value = false
            }
        }, { editing.value = null }, currentComposer, 0)
    }
}
