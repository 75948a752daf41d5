/*
 * Provides admin UI pieces: an object of stored composable lambdas that each emit one fixed Text,
 * plus two private screens, CannedMessagesScreen and CategoriesScreen, reached only through
 * lambdas on that object. Each screen keeps its state in remembered holders, passes them to a
 * content builder that fills a LazyColumn, and shows an edit dialog while its editing holder is
 * non-null and a delete confirmation while its deleting holder is non-null. Loading runs in a
 * LaunchedEffect keyed on an integer counter, so changing that counter restarts the load. The
 * dialogs show themselves busy when busyId equals their target's id.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.category.CategoryEditDialog
import app.di.appDependencies
import app.state.DismissAction
import app.theme.Dimens
import app.ui.confirmDialog
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.Category

/**
 * Every member is a val initialised once with the object, so callers passing a label or screen as
 * a composable slot get the same lambda instance on each recomposition.
 */
object AdminComposables {
    val logoutConfirmTitle: @Composable () -> Unit = {
        Text("\u0627\u0632 \u062d\u0633\u0627\u0628\u062a \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u061f")
    }

    val reloginMessage: @Composable () -> Unit = {
        Text("\u0628\u0631\u0627\u06cc \u062f\u06cc\u062f\u0646 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0648 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0628\u0634\u06cc.")
    }

    val addressTitleLabel: @Composable () -> Unit = {
        Text("\u0639\u0646\u0648\u0627\u0646")
    }

    val receiverNameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645 \u06af\u06cc\u0631\u0646\u062f\u0647")
    }

    val mobileLabel: @Composable () -> Unit = {
        Text("\u0645\u0648\u0628\u0627\u06cc\u0644")
    }

    val postalCodeLabel: @Composable () -> Unit = {
        Text("\u06a9\u062f \u067e\u0633\u062a\u06cc")
    }

    val provinceLabel: @Composable () -> Unit = {
        Text("\u0627\u0633\u062a\u0627\u0646")
    }

    val cityLabel: @Composable () -> Unit = {
        Text("\u0634\u0647\u0631")
    }

    val fullAddressLabel: @Composable () -> Unit = {
        Text("\u0646\u0634\u0627\u0646\u06cc \u06a9\u0627\u0645\u0644")
    }

    val bannerTitleLabel: @Composable () -> Unit = {
        Text("\u0639\u0646\u0648\u0627\u0646")
    }

    val imageUrlLabel: @Composable () -> Unit = {
        Text("\u0622\u062f\u0631\u0633 \u062a\u0635\u0648\u06cc\u0631 (URL)")
    }

    val targetLinkLabel: @Composable () -> Unit = {
        Text("\u0644\u06cc\u0646\u06a9 \u0645\u0642\u0635\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)")
    }

    val bannerOrderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    /**
     * Supplies a single Text, like the labels above it.
     */
    val zeroPlaceholder: @Composable () -> Unit = {
        Text("\u06f0")
    }

    val messageTextLabel: @Composable () -> Unit = {
        Text("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645")
    }

    val editCannedMessageTitle: @Composable () -> Unit = {
        Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u06cc\u0627\u0645 \u0622\u0645\u0627\u062f\u0647")
    }

    val editedMessageTextLabel: @Composable () -> Unit = {
        Text("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645")
    }

    val choicesLabel: @Composable () -> Unit = {
        Text("\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627")
    }

    val messageOrderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    val editedChoicesLabel: @Composable () -> Unit = {
        Text("\u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627")
    }

    val carrierPlaceholder: @Composable () -> Unit = {
        Text("\u0645\u062b\u0644\u0627\u064b: \u067e\u0633\u062a\u060c \u062a\u06cc\u067e\u0627\u06a9\u0633")
    }

    val orderLabel: @Composable () -> Unit = {
        Text("\u062a\u0631\u062a\u06cc\u0628")
    }

    val categoryNameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645 \u062f\u0633\u062a\u0647")
    }

    val editCategoryTitle: @Composable () -> Unit = {
        Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062f\u0633\u062a\u0647")
    }

    val nameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645")
    }

    /**
     * Public entry point to the private CannedMessagesScreen.
     */
    val cannedMessagesScreen: @Composable () -> Unit = {
        CannedMessagesScreen()
    }

    /**
     * Public entry point to the private CategoriesScreen.
     */
    val categoriesScreen: @Composable () -> Unit = {
        CategoriesScreen()
    }
}


@Composable
private fun CannedMessagesScreen() {
    val deps = appDependencies()
    val scope = rememberCoroutineScope()
    // Holds the full loaded list for every audience; filtering by audience happens later, at
    // composition time.
    val messages = remember { mutableStateOf<List<AdminCannedMessage>>(emptyList()) }
    // Starts on "buyer"; only messages whose audience equals this string exactly are listed.
    val audience = remember { mutableStateOf("buyer") }
    // Bumped to reload the list.
    val refresh = remember { mutableIntStateOf(0) }
    // A non-null value opens the edit dialog below; setting it back to null closes it.
    val editing = remember { mutableStateOf<AdminCannedMessage?>(null) }
    val deleting = remember { mutableStateOf<AdminCannedMessage?>(null) }
    // Id of the message whose request is running.
    val busyId = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val newText = remember { mutableStateOf("") }
    val newType = remember { mutableStateOf("none") }
    val newChoices = remember { mutableStateOf("") }
    val newOrder = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val api = deps.api
    // Keyed on api, so the same loader instance survives recompositions and is rebuilt only when
    // the api instance changes.
    val loader = remember(api) { CannedMessagesLoader(messages, error, loading, api, null) }
    // The loader runs as the effect block; on first composition and on each change of the counter,
    // the running load is cancelled and a new one starts.
    LaunchedEffect(refresh.intValue, loader)
    // Recomputed on every recomposition; with audience "buyer", a list holding one buyer and one
    // seller message yields only the buyer one, ordered by SortComparator(0).
    val visible = messages.value.filter { it.audience == audience.value }.sortedWith(SortComparator(0))
    // A new message needs text; a choice message also needs at least two options.
    val canAdd = !newText.value.isBlank() &&
        (newType.value != "choice" || parseChoices(newChoices.value).size >= 2)
    // remember compares keys with equals, so a newly built but equal visible list does not rebuild
    // the content; the state holders need not be keys because they come from remember and keep
    // their identity.
    val content = remember(visible, scope, api, canAdd) {
        CannedMessagesContent(
            visible, audience, scope, api, canAdd, newText, newType, newChoices, newOrder, saving, error, refresh,
            loading, editing, busyId, deleting,
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        content = content,
    )
    // Copied to a local val so the null check smart-casts; the state's value property cannot be
    // smart-cast directly.
    val editTarget = editing.value
    if (editTarget != null) {
        // True only while busyId holds this message's id, so a request running for another message
        // leaves this dialog enabled.
        val busy = busyId.value == editTarget.id
        // Keyed on editTarget, so opening the dialog for a different message builds a new action
        // bound to that message.
        val onSave = remember(scope, api, editTarget) {
            SaveEditAction(editTarget, scope, busyId, api, editing, refresh, error, 0)
        }
        // No keys: editing is a stable holder, so one DismissAction serves every target.
        val onDismiss = remember { DismissAction(14, editing) }
        // The error shown here is the same holder the list content receives.
        CannedMessageEditDialog(editTarget, busy, error.value, onSave, onDismiss)
    }
    val deleteTarget = deleting.value
    if (deleteTarget != null) {
        // Embeds the message's own text in the confirmation prompt.
        val text = "\u00ab${deleteTarget.text}\u00bb \u062d\u0630\u0641 \u0634\u0648\u062f\u061f"
        val busy = busyId.value == deleteTarget.id
        // Rebuilt per target, as with onSave, so confirming always deletes the message currently
        // shown.
        val onConfirm = remember(scope, api, deleteTarget) {
            DeleteAction(deleteTarget, scope, busyId, api, deleting, refresh, error, 2)
        }
        val onDismiss = remember { DismissAction(15, deleting) }
        confirmDialog(
            "\u062d\u0630\u0641 \u067e\u06cc\u0627\u0645 \u0622\u0645\u0627\u062f\u0647", text, "\u062d\u0630\u0641",
            onConfirm, onDismiss, true, busy,
        )
    }
}

@Composable
private fun CategoriesScreen() {
    // Mirrors CannedMessagesScreen, adding a text search and a parent picker for new categories.
    val deps = appDependencies()
    val scope = rememberCoroutineScope()
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    // Bumped to reload the list.
    val refresh = remember { mutableIntStateOf(0) }
    val query = remember { mutableStateOf("") }
    val editing = remember { mutableStateOf<Category?>(null) }
    val deleting = remember { mutableStateOf<Category?>(null) }
    // Id of the category whose request is running.
    val busyId = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val newName = remember { mutableStateOf("") }
    val newSlug = remember { mutableStateOf("") }
    val newSortOrder = remember { mutableStateOf("") }
    val parentQuery = remember { mutableStateOf("") }
    // Stays null until a parent is chosen; parentQuery only drives the suggestions.
    val newParent = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val api = deps.api
    // Rebuilt only when api changes, like the canned-message loader.
    val loader = remember(api) { CategoriesLoader(categories, error, loading, api, null) }
    // Changing refresh restarts the loader, cancelling any load still running.
    LaunchedEffect(refresh.intValue, loader)
    // Lookup by id for the content builder; if two categories share an id, associateBy keeps the
    // later one.
    val byId = remember(categories.value) { categories.value.associateBy { it.id } }
    // Keyed on the list and the raw query, so typing recomputes it but other recompositions reuse
    // the result.
    val shown = remember(categories.value, query.value) {
        // Trimming makes a query of only spaces count as blank, which shows the whole list.
        val q = query.value.trim()
        if (q.isBlank()) {
            categories.value.sortedWith(SortComparator(1))
        } else {
            // Case-insensitive substring match on name or slug: the query " ab " becomes "ab" and
            // matches a name "Tabs" or a slug "ab-new".
            categories.value
                .filter { it.name.contains(q, ignoreCase = true) || it.slug.contains(q, ignoreCase = true) }
                .sortedWith(SortComparator(2))
        }
    }
    // Parent suggestions start from two typed characters.
    val parentSuggestions = remember(categories.value, parentQuery.value) {
        val q = parentQuery.value.trim()
        // Example: "a" gives no suggestions, while "ab" gives up to eight name matches in list
        // order.
        if (q.length >= 2) {
            // Matches on name only, unlike the main search, and keeps no more than eight results.
            categories.value.filter { it.name.contains(q, ignoreCase = true) }.take(8)
        } else {
            emptyList()
        }
    }
    // Rebuilt when the shown list, suggestions, lookup map, scope or api change; the other holders
    // keep their identity.
    val content = remember(byId, parentSuggestions, scope, api, shown) {
        CategoriesContent(
            shown, parentSuggestions, scope, api, newName, newSlug, newSortOrder, parentQuery, newParent, byId, saving,
            error, refresh, query, categories, loading, editing, busyId, deleting,
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        content = content,
    )
    val editTarget = editing.value
    if (editTarget != null) {
        // Busy only while this category's own request is running.
        val busy = busyId.value == editTarget.id
        val onSave = remember(scope, api, editTarget) {
            SaveEditAction(editTarget, scope, busyId, api, editing, refresh, error, 1)
        }
        // Unkeyed, as editing never changes identity.
        val onDismiss = remember { DismissAction(16, editing) }
        CategoryEditDialog(editTarget, busy, error.value, onSave, onDismiss)
    }
    val deleteTarget = deleting.value
    if (deleteTarget != null) {
        // Embeds the category name in the confirmation prompt.
        val text = "\u00ab${deleteTarget.name}\u00bb \u062d\u0630\u0641 \u0634\u0648\u062f\u061f \u062f\u0633\u062a\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0632\u06cc\u0631\u0645\u062c\u0645\u0648\u0639\u0647 \u06cc\u0627 \u06a9\u0627\u0644\u0627 \u062f\u0627\u0631\u062f \u0642\u0627\u0628\u0644 \u062d\u0630\u0641 \u0646\u06cc\u0633\u062a."
        val busy = busyId.value == deleteTarget.id
        // Keyed on deleteTarget so the action always carries the category in the open dialog.
        val onConfirm = remember(scope, api, deleteTarget) {
            DeleteAction(deleteTarget, scope, busyId, api, deleting, refresh, error, 3)
        }
        val onDismiss = remember { DismissAction(17, deleting) }
        confirmDialog("\u062d\u0630\u0641 \u062f\u0633\u062a\u0647", text, "\u062d\u0630\u0641", onConfirm, onDismiss, true, busy)
    }
}
