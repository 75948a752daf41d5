/*
 * Builds the home screen's lazy list in a fixed order: seller section, optional categories and
 * banners from the payload, section header, optional loading placeholder, then product rows.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.ui.AdminListItemContent
import androidx.compose.runtime.currentComposer
import app.ui.SellerSectionContent
import ir.velmetix.app.data.HomePayload
import app.navigation.StorefrontItemLambda

/**
 * Because it implements a function of LazyListScope, an instance can be passed directly as list
 * content.
 */
class HomeLazyColumn(
  private val items: List<Any>,
  private val onAction: (Any, Any) -> Unit,
  private val selectedAddress: MutableState<Any>,
  private val payloadState: MutableState<HomePayload?>,
  private val onItemClick: () -> Unit,
  private val pageIndex: Int,
  private val inStockOnly: MutableState<Boolean>,
  private val loadingState: MutableState<Boolean>,
  private val onLoadMore: (Any) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.item {
      SellerSectionContent(6, onAction, selectedAddress)(this, currentComposer, 0)
    }
    // When the payload is null or the list is empty, the row is skipped. With a null payload,
    // neither the categories row nor the banners row is added.
    val categories = payloadState.value?.categories
    if (!categories.isNullOrEmpty()) {
      scope.item {
        StorefrontItemLambda(onItemClick, categories, onAction, 2)(this)
      }
    }
    val banners = payloadState.value?.banners
    if (!banners.isNullOrEmpty()) {
      scope.item {
        AdminListItemContent(5, banners)()
      }
    }
    scope.item {
      SectionHeaderContent(pageIndex, inStockOnly)
    }
    // The placeholder appears only while loading with no items. Once any item exists, loading adds
    // no extra row.
    if (loadingState.value && items.isEmpty()) {
      scope.item {
        HomeLoadingPlaceholder()
      }
    }
    // At most 40 products are emitted. With 55 items, items 41 to 55 get no row.
    val visibleItems = items.take(40)
    scope.items(visibleItems, key = ItemTypeFactory(0)) { item ->
      ProductItemContent(item, onLoadMore)
    }
  }
}
