/*
 * Turns the arguments of one call into lazy-list content or into a saved selection, depending on
 * index. Branches 0, 1 and 2 add rows and extra items to a LazyListScope. Any other index gets the
 * chosen String, stores it in query and starts SelectionTask on the coroutine scope. The five
 * fields hold different things in each branch, so each branch casts them to the types it needs,
 * and a constructor that does not match the index fails at one of those casts.
 */
package app.ui

import N.V0_2
import N.c0_2
import N.g0_2

import keys.ItemKey
import lists.KeyByIndex
import repository.SellerRepository
import screens.IndexedRowContent
import screens.KeyAtIndex
import screens.LoadingSections
import screens.MessageItemContent
import screens.SelectableRowContent
import screens.SelectionTask
import screens.SellerListSections
import screens.StateItemContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope

// List builders and the selection handler of the seller screens; the index picks which one runs.
class SellerListContent : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. 0, 1 and 2 build list content. Every other value, including
     * the 3 set by the repository constructor, runs the selection handler.
     */
    @JvmField val index: Int
    @JvmField val query: c0_2
    @JvmField val scope: Any?
    @JvmField val state: Any?
    @JvmField val options: Any?
    @JvmField val items: Any?

    constructor(query: c0_2, scope: c0_2?, state: c0_2?, options: c0_2?, items: c0_2?, index: Int) {
        // The caller passes index here, so it must also pass field values whose runtime types
        // match the casts in that branch. Branches 1 and 2 can only be reached through this
        // constructor.
        this.index = index
        this.query = query
        this.scope = scope
        this.state = state
        this.options = options
        this.items = items
    }

    /**
     * Index 3 goes to the else branch. That branch reads options as the repository, state as the
     * key, items as the target holder and scope as the coroutine scope.
     */
    constructor(query: c0_2, items: c0_2?, options: SellerRepository?, state: String?, scope: CoroutineScope?) {
        index = 3
        this.scope = scope
        this.query = query
        this.options = options
        this.state = state
        this.items = items
    }

    /**
     * Sets up branch 0: scope holds the rows, state the title, items the select callback and
     * options the selected string.
     */
    constructor(scope: List<*>?, state: String?, items: Function1<*, *>?, query: c0_2, options: String?) {
        index = 0
        this.scope = scope
        this.state = state
        this.items = items
        this.query = query
        this.options = options
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Adds one row per list element. With 4 sellers, size is 4, and the key and
            // content-type objects get the same list the rows are built from.
            0 -> {
                val listScope = p1 as LazyListScope
                val itemKey = ItemKey(6)
                val list = scope as List<*>
                val size = list.size
                val keyByIndex = KeyByIndex(18, itemKey, list)
                val contentType = IndexedContentType(0, list)
                val selection = query
                val selected = options as String?
                val title = state as String?
                val onSelect = items as Function1<*, *>?
                val rowContent = ListRowContent(list, title, onSelect, selection, selected)
                listScope.j(size, keyByIndex, contentType, V.b_2(true, -632812321, rowContent))
                return Unit
            }
            // Adds items in a fixed order: header, state item, optional message, optional loading
            // section, one row per entry, then a footer built from the same scopeState and
            // entries.
            1 -> {
                val listScope = p1 as LazyListScope
                v.i_2.i(listScope, SellerListSections.header)
                val selection = query
                val scopeState = scope as g0_2
                val headerContent = StateItemContent(selection, scopeState)
                v.i_2.i(listScope, V.b_2(true, -846687799, headerContent))
                val message = (state as c0_2).value as String?
                if (message != null) {
                    val messageContent = MessageItemContent(message, 8)
                    v.i_2.i(listScope, V.b_2(true, -1288887758, messageContent))
                }
                // The loading section is added only while loading is true and the list is empty.
                // If loading is true and there are 3 entries, the rows are shown and no loading
                // section is added.
                val loading = (options as c0_2).value as Boolean
                val entries = items as c0_2
                if (loading && (entries.value as List<*>).isEmpty()) {
                    v.i_2.i(listScope, SellerListSections.loading)
                }
                val list = entries.value as List<*>
                val itemKey = ItemKey(25)
                val size = list.size
                val keyAtIndex = KeyAtIndex(7, itemKey, list)
                val contentType = IndexedContentType(19, list)
                val rowContent = IndexedRowContent(2, list)
                listScope.j(size, keyAtIndex, contentType, V.b_2(true, -632812321, rowContent))
                val footerContent = StateItemContent(scopeState, entries, 2)
                v.i_2.i(listScope, V.b_2(true, 663334026, footerContent))
                return Unit
            }
            // Works like branch 1 but has no header or footer. Here query holds the message, scope
            // the loading flag and state the entries.
            2 -> {
                val listScope = p1 as LazyListScope
                val message = query.value as String?
                if (message != null) {
                    val messageContent = MessageItemContent(message, 11)
                    v.i_2.i(listScope, V.b_2(true, 872484534, messageContent))
                }
                val loading = (scope as c0_2).value as Boolean
                val entries: V0_2 = state as c0_2
                if (loading && (entries.value as List<*>).isEmpty()) {
                    v.i_2.i(listScope, LoadingSections.indicator)
                }
                val list = entries.value as List<*>
                val itemKey = ItemKey(27)
                val size = list.size
                val keyAtIndex = KeyAtIndex(9, itemKey, list)
                val contentType = IndexedContentType(21, list)
                val selected = options as c0_2
                val pending = items as c0_2
                val rowContent = SelectableRowContent(list, selected, pending, 1)
                listScope.j(size, keyAtIndex, contentType, V.b_2(true, -632812321, rowContent))
                return Unit
            }
            else -> {
                // The else branch gets the chosen text instead of a list scope. Because query is
                // written first, it already holds the new value when the task starts.
                val text = p1 as String
                query.value = text
                val repository = options as SellerRepository?
                val key = state as String?
                val target = items as c0_2?
                // Saves the chosen value in the background
                val task = SelectionTask(repository, key, text, target, null)
                (scope as CoroutineScope).launch(block = task)
                // launch does not wait for the save to finish, so invoke returns Unit while
                // SelectionTask may still be running.
                return Unit
            }
        }
    }
}
