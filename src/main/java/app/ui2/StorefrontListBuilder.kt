/*
 * Fills a LazyListScope with one of two layouts, chosen by which constructor built the object. The
 * list constructor (mode 0) adds a header, a toggle, canned messages, an optional error banner, an
 * empty or truncation notice and up to 200 item rows. The storefront constructor (mode 1) adds a
 * storefront header, a form, product cards taken from the storefront and review entries read from
 * entriesState. Both modes share the state holders, scope and repository. Four untyped fields hold
 * different kinds of value per mode, and invoke casts them back according to mode.
 */
package app.ui2

import android.content.Context
import app.api.VelmetixApi
import app.navigation.StorefrontItemLambda
import app.navigation.SwitchFunction1Key
import app.ui.AdminScreenContent
import app.ui.CannedMessageContent
import app.ui.ItemAtIndexLambda
import app.ui.ItemContentRenderer
import app.ui.ItemsKey
import ir.velmetix.app.data.MyStorefront
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Used as a (LazyListScope) -> Unit, so an instance can be passed wherever such a block is
 * expected.
 */
public class StorefrontListBuilder : (LazyListScope) -> Unit {
    /**
     * Set to 1 by the storefront constructor and 0 by the list constructor. invoke treats any
     * value other than 0 as the storefront case.
     */
    val mode: Int
    /**
     * In mode 0, source, secondary and extra hold a List, a List and a Map; in mode 1 they hold a
     * MyStorefront, a Context and a String. invoke's casts rely on this pairing, so a wrong
     * assignment in a constructor only fails when invoke runs.
     */
    val source: Any?
    val secondary: Any?
    val extra: Any?
    val scope: CoroutineScope
    val repository: VelmetixApi
    val queryState: N.c0_2<*>
    val filterState: N.c0_2<*>
    val sortState: N.c0_2<*>
    val pageState: N.c0_2<*>
    val rangeState: N.c0_2<*>
    val statusState: N.c0_2<*>
    val errorState: N.c0_2<*>
    val expandedState: N.c0_2<*>
    val selectionState: N.c0_2<*>
    val loadedState: N.c0_2<*>
    val busyState: N.c0_2<*>
    /**
     * Holds a N.g0_2 in mode 0 and a (ProductCard) -> Unit in mode 1.
     */
    val callback: Any?
    val dialogState: N.c0_2<*>
    val entriesState: N.c0_2<*>

    /**
     * Storefront constructor: storefront, context and title go into the untyped fields, and
     * onProductClick goes into callback.
     */
    constructor(
        storefront: MyStorefront,
        context: Context,
        title: String,
        scope: CoroutineScope,
        repository: VelmetixApi,
        queryState: N.c0_2<*>,
        filterState: N.c0_2<*>,
        sortState: N.c0_2<*>,
        pageState: N.c0_2<*>,
        rangeState: N.c0_2<*>,
        statusState: N.c0_2<*>,
        errorState: N.c0_2<*>,
        expandedState: N.c0_2<*>,
        selectionState: N.c0_2<*>,
        loadedState: N.c0_2<*>,
        busyState: N.c0_2<*>,
        onProductClick: (ProductCard) -> Unit,
        dialogState: N.c0_2<*>,
        entriesState: N.c0_2<*>
    ) {
        mode = 1
        source = storefront
        secondary = context
        extra = title
        this.scope = scope
        this.repository = repository
        this.queryState = queryState
        this.filterState = filterState
        this.sortState = sortState
        this.pageState = pageState
        this.rangeState = rangeState
        this.statusState = statusState
        this.errorState = errorState
        this.expandedState = expandedState
        this.selectionState = selectionState
        this.loadedState = loadedState
        this.busyState = busyState
        callback = onProductClick
        this.dialogState = dialogState
        this.entriesState = entriesState
    }

    /**
     * List constructor: items becomes source, entries becomes secondary, lookup becomes extra and
     * counter becomes callback. It is the only constructor that takes a lookup map and a counter.
     */
    constructor(
        items: List<*>,
        entries: List<*>,
        scope: CoroutineScope,
        repository: VelmetixApi,
        queryState: N.c0_2<*>,
        filterState: N.c0_2<*>,
        sortState: N.c0_2<*>,
        pageState: N.c0_2<*>,
        rangeState: N.c0_2<*>,
        lookup: Map<*, *>,
        statusState: N.c0_2<*>,
        errorState: N.c0_2<*>,
        counter: N.g0_2,
        expandedState: N.c0_2<*>,
        selectionState: N.c0_2<*>,
        loadedState: N.c0_2<*>,
        busyState: N.c0_2<*>,
        dialogState: N.c0_2<*>,
        entriesState: N.c0_2<*>
    ) {
        mode = 0
        source = items
        secondary = entries
        this.scope = scope
        this.repository = repository
        this.queryState = queryState
        this.filterState = filterState
        this.sortState = sortState
        this.pageState = pageState
        this.rangeState = rangeState
        extra = lookup
        this.statusState = statusState
        this.errorState = errorState
        callback = counter
        this.expandedState = expandedState
        this.selectionState = selectionState
        this.loadedState = loadedState
        this.busyState = busyState
        this.dialogState = dialogState
        this.entriesState = entriesState
    }

    override fun invoke(listScope: LazyListScope) {
        when (mode) {
            0 -> {
                // These casts match what the list constructor stored, since only that constructor
                // sets mode to 0.
                val counter = callback as N.g0_2
                val entries = secondary as List<*>
                val lookup = extra as Map<*, *>

                val header = StorefrontItemsContent(
                    entries,
                    scope,
                    repository,
                    queryState,
                    filterState,
                    sortState,
                    pageState,
                    rangeState,
                    lookup,
                    statusState,
                    errorState,
                    counter
                )
                v.i_2.i(listScope, V.b_2(true, 1028682674, header))

                val toggle = AdminScreenContent(15, expandedState)
                v.i_2.i(listScope, V.b_2(true, 344980137, toggle))

                // items is the full list. It feeds the canned messages and the empty and
                // truncation checks, while only its first 200 entries become rows.
                val items = source as List<*>
                val messages = CannedMessageContent(items, selectionState, expandedState, 1)
                v.i_2.i(listScope, V.b_2(true, -15479574, messages))

                // errorState must hold a String or null, or the cast fails. The banner is added
                // only for a non-null value.
                val error = errorState.value as String?
                if (error != null) {
                    val banner = MessageBanner(error, 5)
                    v.i_2.i(listScope, V.b_2(true, 2067017362, banner))
                }

                // loadedState must hold a non-null Boolean. The empty message appears only when
                // loading is marked done and items has no entries, so an empty list that is not
                // yet loaded shows nothing.
                if ((loadedState.value as Boolean) && items.isEmpty()) {
                    v.i_2.i(listScope, EmptyStateItem.emptyMessage)
                }

                // Only the first 200 items are rendered; a notice follows when more exist
                val visibleItems = items.take(200)
                val keyFactory = SwitchFunction1Key(22)
                val size = visibleItems.size
                val itemKeys = ItemKeyLambda(4, keyFactory, visibleItems)
                val contentTypes = ItemAtIndexLambda(16, visibleItems)
                val row = ItemContentRenderer(visibleItems, lookup, busyState, dialogState, entriesState)
                // listScope.j receives the row count, the key and type lambdas and the row
                // renderer, all built over visibleItems, so they cover the same indices. With 250
                // items, size is 200 and indices run from 0 to 199.
                listScope.j(size, itemKeys, contentTypes, V.b_2(true, -632812321, row))

                // Compares the full size: exactly 200 items give no notice, while 201 give 200
                // rows plus the notice.
                if (items.size > 200) {
                    v.i_2.i(listScope, EmptyStateItem.truncatedNotice)
                }
            }

            else -> {
                // Reached for mode 1 and, as the else branch, for any mode other than 0.
                val storefront = source as MyStorefront
                val title = extra as String
                val context = secondary as Context

                val header = StorefrontItemLambda(context, storefront, title, 3)
                v.i_2.i(listScope, V.b_2(true, 106122169, header))

                v.i_2.i(listScope, AppShapes.headerSpacer)

                val form = ProjectionLambda(
                    scope,
                    repository,
                    queryState,
                    filterState,
                    sortState,
                    pageState,
                    rangeState,
                    statusState,
                    errorState,
                    expandedState,
                    selectionState,
                    loadedState,
                    busyState,
                    1
                )
                v.i_2.i(listScope, V.b_2(true, -1785938047, form))

                v.i_2.i(listScope, AppShapes.formSpacer)
                v.i_2.i(listScope, AppShapes.productsHeader)

                // Storefront items without a product are dropped. Five items with two null
                // products give three rows, so row indices need not match positions in
                // storefront.items.
                val productCards = ArrayList<ProductCard>()
                for (item in storefront.items) {
                    val card = item.product
                    if (card != null) {
                        productCards.add(card)
                    }
                }

                val productKeyFactory = ItemTypeFactory(3)
                val productCount = productCards.size
                val productKeys = ItemKeyLambda(15, productKeyFactory, productCards)
                val productTypes = ItemsKey(4, productCards)
                // The onProductClick passed to the constructor goes to the product row renderer
                // together with scope, repository and busyState.
                val onProductClick = callback as (ProductCard) -> Unit
                val productRow = ItemContentRenderer(productCards, onProductClick, scope, repository, busyState, 3)
                listScope.j(productCount, productKeys, productTypes, V.b_2(true, -632812321, productRow))

                val reviewsHeader = AdminScreenContent(27, dialogState)
                v.i_2.i(listScope, V.b_2(true, 1592125662, reviewsHeader))

                // Reviews are read from entriesState when invoke runs, not taken from the
                // constructor, and the value must be a List.
                val reviews = entriesState.value as List<*>
                val reviewKeyFactory = ItemTypeFactory(4)
                val reviewCount = reviews.size
                val reviewKeys = ItemKeyLambda(16, reviewKeyFactory, reviews)
                val reviewTypes = ItemAtIndexLambda(28, reviews)
                val reviewRow = ReviewListContent(reviews, scope, repository, busyState)
                listScope.j(reviewCount, reviewKeys, reviewTypes, V.b_2(true, -632812321, reviewRow))

                // entriesState.value is read again here. When it is empty, the empty-reviews item
                // follows the zero review rows.
                if ((entriesState.value as List<*>).isEmpty()) {
                    v.i_2.i(listScope, AppShapes.emptyReviews)
                }
            }
        }
    }
}
