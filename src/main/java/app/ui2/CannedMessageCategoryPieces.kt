package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.api.ApiClient
import app.api.ApiException
import app.api.updateCategory
import app.navigation.SwitchFunction1
import app.ui.ItemContentRenderer
import app.ui.SearchResultSummary
import N.unchecked
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The pieces AdminComposables' canned-message and category screens call, over the existing jobs.
// A loader's last argument is the completion of the compiled suspend lambda (null where it is built).

/** Loads the admin's canned messages through RefreshProductsCoroutine; [loaded] turns true after. */
class CannedMessagesLoader(
    private val messages: MutableState<List<AdminCannedMessage>>,
    private val error: MutableState<String?>,
    private val loaded: MutableState<Boolean>,
    private val api: ApiClient,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshProductsCoroutine(api, messages, error, loaded)
}

/** Loads the categories through FetchListCoroutine2; [loaded] turns true after. */
class CategoriesLoader(
    private val categories: MutableState<List<Category>>,
    private val error: MutableState<String?>,
    private val loaded: MutableState<Boolean>,
    private val api: ApiClient,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = FetchListCoroutine2(
        categories as MutableState<Any?>, error as MutableState<Any?>, loaded as MutableState<Any?>, api,
    ).invoke(scope)
}

/** The options of a choice message (CannedMessageUi.splitChoices). */
fun parseChoices(text: String): List<String> = text.parseChoices()

/** The canned-message edit dialog: CannedMessageUi.CannedMessageDialog. */
@Composable
fun CannedMessageEditDialog(
    message: AdminCannedMessage,
    busy: Boolean,
    error: String?,
    onSave: (String, String, String, Int?) -> Unit,
    onDismiss: () -> Unit,
) = CannedMessageUi.CannedMessageDialog(message, busy, error.orEmpty(), onSave, onDismiss, currentComposer, 0)

/**
 * The save of an edit dialog. Kind 0 saves a canned message through CannedMessageSaveJob (text, type, options,
 * order), kind 1 a category (name, description, icon, order). [busyId] holds the item's id while it runs; a
 * success closes the dialog ([editing]) and bumps [refresh].
 */
class SaveEditAction<T>(
    private val target: T,
    private val scope: CoroutineScope,
    private val busyId: MutableState<String?>,
    private val api: ApiClient,
    private val editing: MutableState<T?>,
    private val refresh: MutableIntState,
    private val error: MutableState<String?>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        error.value = null
        if (kind == 0) {
            val message = target as AdminCannedMessage
            busyId.value = message.id
            scope.launch {
                CannedMessageSaveJob(
                    api, message, p1 as String, p2 as String, parseChoices(p3 as String), (p4 as Int?) ?: message.sortOrder,
                    editing as MutableState<Boolean?>, refresh, error, busyId as MutableState<Boolean?>,
                )()
            }
        } else {
            val category = target as Category
            busyId.value = category.id
            scope.launch {
                try {
                    api.updateCategory(category.id, p1 as String, p2 as String, p3 as String, p4 as String)
                    editing.value = null
                    refresh.intValue++
                } catch (e: ApiException) {
                    error.value = e.message
                }
                busyId.value = null
            }
        }
    }
}

/**
 * The confirm button of a delete dialog: AdminActionRunner (kind 1 a banner, 2 a canned message, 3 a
 * category), built as (target, scope, busyId, api, deleting, refresh, error, kind).
 */
typealias DeleteAction = AdminActionRunner

/**
 * The canned-message list: [OrderListContent2] over CannedMessagesScreen's states, in its order (the
 * audience, the add form's text, type, options, order, busy flag and error, the reload counter, the loaded flag, the
 * message being edited, the id whose request runs, the message to delete), which it types as an order list's.
 */
@Suppress("UNCHECKED_CAST")
fun CannedMessagesContent(
    messages: List<AdminCannedMessage>, audience: MutableState<String>, scope: CoroutineScope, api: ApiClient, canAdd: Boolean,
    newText: MutableState<String>, newType: MutableState<String>, newChoices: MutableState<String>, newOrder: MutableState<String>,
    saving: MutableState<Boolean>, error: MutableState<String?>, refresh: MutableIntState, loaded: MutableState<Boolean>,
    editing: MutableState<AdminCannedMessage?>, busyId: MutableState<String?>, deleting: MutableState<AdminCannedMessage?>,
) = OrderListContent2(
    messages, audience, scope, api, canAdd, newText as MutableState<String?>, newType, newChoices, newOrder as MutableState<Boolean>,
    saving as MutableState<String?>, error, refresh, loaded, editing as MutableState<String?>, busyId as MutableState<String>,
    deleting as MutableState<String?>,
)

/** OrderListContent2's add section: [ItemsPageContent] variant 0 (the add-message form, ItemsPageBody 0). */
@Composable
@Suppress("UNCHECKED_CAST")
fun ItemsPageContent(
    scope: CoroutineScope, api: ApiClient, messages: List<AdminCannedMessage>, canAdd: Boolean, text: MutableState<String?>,
    type: MutableState<String>, choices: MutableState<String>, order: MutableState<Boolean>, saving: MutableState<String?>,
    error: MutableState<String?>, audience: MutableState<String>, refresh: MutableIntState,
) {
    ItemsPageContent(
        scope, api, messages, canAdd, text as MutableState<Any?>, type as MutableState<Any?>, choices as MutableState<Any?>,
        order as MutableState<Any?>, saving as MutableState<Any?>, error as MutableState<Any?>, audience as MutableState<Any?>, refresh,
    )(null, currentComposer, 0)
}

/**
 * A canned message's row (UserListSection kind 0, over AdminListItem): its edit and delete put the message into
 * [editing] or [deleting], its switch runs CannedMessageToggleJob with [busyId].
 */
@Composable
fun LazyItemScope.AdminOrderItem(
    message: AdminCannedMessage, scope: CoroutineScope, api: ApiClient, editing: MutableState<String?>, busyId: MutableState<String>,
    refresh: MutableIntState, error: MutableState<String?>, deleting: MutableState<String?>,
) = UserListSection(0, listOf(message), editing, scope, api, busyId, deleting, refresh, error)(this, 0, currentComposer, 0)

/** A list's banner, by [MessageBanner]'s variants: 0 the accent (primary) colour, 1 the plain style. */
@Composable
@Suppress("UnusedReceiverParameter")
fun LazyItemScope.MessageBanner(text: String, accent: Boolean) = MessageBanner(text, if (accent) 0 else 1)(this, currentComposer, 0)

/** The canned messages' empty notice: StyleComposables' [PlaceholderContent] 10. */
object UiConstants {
    val emptyMessage: @Composable LazyItemScope.() -> Unit = StyleComposables.styleLambda5.unchecked()
}

/**
 * The category list: the add form's card (LazyItemContent over AddressFormContent: name, slug, order,
 * a parent from [suggestions]), the error, the search and its count, then the first 200 rows of [shown] with their
 * edit and delete.
 */
class CategoriesContent(
    private val shown: List<Category>,
    private val suggestions: List<Category>,
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val newName: MutableState<String>,
    private val newSlug: MutableState<String>,
    private val newSortOrder: MutableState<String>,
    private val parentQuery: MutableState<String>,
    private val newParent: MutableState<String?>,
    private val byId: Map<String, Category>,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val refresh: MutableIntState,
    private val query: MutableState<String>,
    private val categories: MutableState<List<Category>>,
    private val loaded: MutableState<Boolean>,
    private val editing: MutableState<Category?>,
    private val busyId: MutableState<String?>,
    private val deleting: MutableState<Category?>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) = with(list) {
        // The add form's card and the result count are the existing ones (LazyItemContent, SearchResultSummary).
        val form = LazyItemContent(suggestions, scope, api, newName, newSlug, newSortOrder, parentQuery, newParent, byId, saving, error, refresh)
        item { Text("دسته‌بندی‌ها", style = MaterialTheme.typography.titleLarge) }
        item(content = form.unchecked())
        error.value?.let { item(content = MessageBanner(it, 5).unchecked()) }
        item { OutlinedTextField(query.value, { query.value = it }, label = { Text("جستجوی دسته") }) }
        item { SearchResultSummary(shown, categories as MutableState<List<*>>, query) }
        if (loaded.value && shown.isEmpty()) item { EmptyStateItem.categoryNotFoundNotice(this, currentComposer, 0) }
        // Only the first 200 categories are drawn, then the notice to search more narrowly.
        val rows = shown.take(200)
        // ItemContentRenderer kind 1: each in a card, SellerScreenContent 0 (the icon, name and level, the edit and the delete).
        val row = ItemContentRenderer(rows, byId, editing, busyId, deleting)
        items(rows.size, key = { (SwitchFunction1(22) as (Category) -> Any)(rows[it]) }) { index -> row(this, index, currentComposer, 0) }
        if (shown.size > 200) item { EmptyStateItem.firstResultNotice(this, currentComposer, 0) }
    }
}
