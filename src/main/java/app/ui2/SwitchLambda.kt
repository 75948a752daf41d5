/*
 * Fills lazy lists and handles a picked photo through one Function1 whose constructor fixes an
 * integer branch that invoke switches on. The seven fields are untyped slots whose meaning changes
 * per branch, so each branch casts them to the types it expects. A constructor and branch that
 * don't match fail with a ClassCastException when invoke runs, not at construction. The list
 * branches add header items, an optional placeholder, then one item per element of a list held in
 * state, read when invoke runs. The last branch turns a non-null Uri into a coroutine launched on
 * the given scope.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import app.api.ShopApi
import app.navigation.SwitchFunction1
import app.ui.AdminScreenContent
import app.ui.ItemAtIndexLambda
import N.c0_2
import N.g0_2
import V.b_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v.i_2
import androidx.compose.foundation.lazy.LazyListScope

// Shared callback: branches 0-2 fill a LazyColumn, branch 3 handles a picked photo Uri.
class SwitchLambda : Function1<Any?, Any?> {
    /**
     * Set by the constructor: the first always yields 1, the third always 3, and the second takes
     * it from the caller. Any value other than 0, 1 or 2 runs the Uri branch.
     */
    @JvmField val branch: Int
    /**
     * Holds a different state per branch: the admin text in 0, the favorites list in 1, the empty
     * flag in 2 and the loading flag in the Uri branch.
     */
    @JvmField val state: c0_2<*>
    /**
     * Branch 0 reads it as the banner text, 1 as the header callback, 2 as the recently viewed
     * list, and the Uri branch as the photo URL state.
     */
    @JvmField val query: Any?
    @JvmField val owner: Any?
    @JvmField val contextHolder: Any?
    @JvmField val repository: Any?
    @JvmField val viewModel: Any?

    constructor(query: Function0<*>, state: c0_2<*>, owner: Function1<Any?, Any?>, contextHolder: CoroutineScope, repository: ShopApi, viewModel: g0_2<*>) {
        branch = 1
        this.query = query
        this.state = state
        this.owner = owner
        this.contextHolder = contextHolder
        this.repository = repository
        this.viewModel = viewModel
    }

    /**
     * The only constructor that can produce branch 0 or 2. Its loosely typed slots must already
     * hold what the chosen branch casts them to.
     */
    constructor(state: c0_2<*>, query: c0_2<*>, owner: Any?, contextHolder: Any?, repository: Any?, viewModel: c0_2<*>, branch: Int) {
        this.branch = branch
        this.state = state
        this.query = query
        this.owner = owner
        this.contextHolder = contextHolder
        this.repository = repository
        this.viewModel = viewModel
    }

    constructor(owner: CoroutineScope, state: c0_2<Boolean>, contextHolder: Context, repository: ShopApi, viewModel: SnapshotStateList, query: c0_2<String?>) {
        branch = 3
        this.owner = owner
        this.state = state
        this.contextHolder = contextHolder
        this.repository = repository
        this.viewModel = viewModel
        this.query = query
    }

    /**
     * Every branch returns Unit, including the Uri branch when it receives null.
     */
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                val adminScreenContent2 = AdminScreenContent(16, state as c0_2<String?>)
                i_2.i(lazyListScope, b_2(true, -715046900, adminScreenContent2))

                val bannerContent = query as c0_2<String?>
                val bannerValue = bannerContent.value
                // The banner item is added only while the banner text is non-null.
                if (bannerValue != null) {
                    val bannerContentComposable = BannerContent(bannerValue, 6)
                    i_2.i(lazyListScope, b_2(true, -1323996436, bannerContentComposable))
                }

                val emptyState = owner as c0_2<Boolean>
                val isLoading = emptyState.value as Boolean

                val productsState = contextHolder as c0_2<List<*>>
                // The placeholder needs both the flag true and an empty list, so a true flag with
                // three products adds no placeholder.
                if (isLoading && productsState.value.isEmpty()) {
                    i_2.i(lazyListScope, EmptyPlaceholder.a)
                }

                // The list is read once more here, and the count, type lambda, key lambda and
                // renderer all share this one reference.
                val productsList = productsState.value
                val itemTypeFactory = SwitchFunction1(23)
                // For an empty list the count is 0, so only the header, banner and placeholder
                // items appear.
                val itemCount = productsList.size
                val itemTypeLambda = ItemProvider(5, itemTypeFactory, productsList)
                val itemKeyLambda = ItemAtIndexLambda(17, productsList)
                val onProductClick = repository as c0_2<Any>
                val onDeleteProduct = viewModel as c0_2<Any>
                val itemContentComposable = ItemRenderer(productsList, onProductClick, onDeleteProduct, 0)
                lazyListScope.j(itemCount, itemTypeLambda, itemKeyLambda, b_2(true, -632812321, itemContentComposable))

                return Unit
            }
            1 -> {
                val lazyListScope = p1 as LazyListScope
                val headerLambda = query as Function0<*>
                val headerItemsContent = CallbackItem(headerLambda, 2)
                i_2.i(lazyListScope, b_2(true, 1656533187, headerItemsContent))

                val favoritesState = state as c0_2<List<*>>
                val favorites = favoritesState.value
                // An empty favorites list adds the empty-state item ahead of a zero-length item
                // block.
                if (favorites.isEmpty()) {
                    val emptyStateItem = EmptyStateItem2.b
                    i_2.i(lazyListScope, emptyStateItem)
                }

                val favoritesList = favoritesState.value
                val itemTypeFactory = ItemTypeFactory(1)
                val itemCount = favoritesList.size
                val itemTypeLambda = ItemProvider(13, itemTypeFactory, favoritesList)
                val itemKeyLambda = ItemAtIndexLambda(26, favoritesList)
                val onFavoriteClick = repository as ShopApi
                val onFavoriteLongClick = viewModel as g0_2<Any>
                val onFavoriteClickCallback = owner as Function1<Any?, Unit>
                val onFavoriteLongClickCallback = contextHolder as CoroutineScope
                // The final 0 differs from the 1 passed in branch 2, so the same ItemContent
                // renders both lists with a different last argument.
                val itemContentComposable = ItemContent(favoritesList, onFavoriteClickCallback, onFavoriteLongClickCallback, onFavoriteClick, onFavoriteLongClick, 0)
                lazyListScope.j(itemCount, itemTypeLambda, itemKeyLambda, b_2(true, -632812321, itemContentComposable))

                return Unit
            }
            2 -> {
                val lazyListScope = p1 as LazyListScope
                // Both header items are added on every call, before any conditional item.
                val headerItem1 = HeaderItems.a
                i_2.i(lazyListScope, headerItem1)

                val headerItem2 = HeaderItems.b
                i_2.i(lazyListScope, headerItem2)

                val emptyState = state as c0_2<Boolean>
                val isEmpty = emptyState.value as Boolean

                val recentViewedState = query as c0_2<List<*>>
                // At most one of the two extra headers is added. If the flag is true, only c
                // appears, whatever the list holds. If the flag is false and the list is empty,
                // only d appears.
                if (isEmpty) {
                    val headerItem3 = HeaderItems.c
                    i_2.i(lazyListScope, headerItem3)
                } else if (recentViewedState.value.isEmpty()) {
                    val headerItem4 = HeaderItems.d
                    i_2.i(lazyListScope, headerItem4)
                }

                val recentViewedList = recentViewedState.value
                val itemTypeFactory = ItemTypeFactory(2)
                val itemCount = recentViewedList.size
                val itemTypeLambda = ItemProvider(14, itemTypeFactory, recentViewedList)
                val itemKeyLambda = ItemAtIndexLambda(27, recentViewedList)
                val onRecentItemClick = repository as ShopApi
                val onRecentItemLongClick = viewModel as g0_2<Any>
                val onRecentItemClickCallback = owner as Function1<Any?, Unit>
                val onRecentItemLongClickCallback = contextHolder as CoroutineScope
                val itemContentComposable = ItemContent(recentViewedList, onRecentItemClickCallback, onRecentItemLongClickCallback, onRecentItemClick, onRecentItemLongClick, 1)
                lazyListScope.j(itemCount, itemTypeLambda, itemKeyLambda, b_2(true, -632812321, itemContentComposable))

                return Unit
            }
            else -> {
                // A null Uri skips everything below and changes no state.
                val uri = p1 as Uri?
                if (uri != null) {
                    val isLoadingState = state as c0_2<Boolean>
                    // The flag is set before launch, so it is true before the coroutine starts.
                    isLoadingState.value = true

                    val context = contextHolder as Context
                    val api = repository as ShopApi
                    val imageSaver = viewModel as SnapshotStateList
                    val photoUrlState = query as c0_2<String?>
                    val scope = owner as CoroutineScope

                    // The handler also receives the flag state; invoke itself never sets it back
                    // to false.
                    scope.launch(block = PickedPhotoHandler(context, uri, api, imageSaver, photoUrlState, isLoadingState, null))
                }
                return Unit
            }
        }
    }
}
