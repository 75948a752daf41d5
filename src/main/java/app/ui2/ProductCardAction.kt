@file:Suppress("UNCHECKED_CAST")
package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The button of a storefront product row (ProductCardContent): kind 0 removes the stocked item
 * (IncrementCountAction), any other kind adds the catalogue item to the storefront
 * (ProductCardRefresh); either bumps the counter [countState] the screen reloads on.
 */
class ProductCardAction(
    private val kind: Int,
    private val countState: N.c0_2,
    private val api: ApiClient,
    private val product: ProductCard,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val count = countState as MutableState<Int>
        when (kind) {
            0 -> scope.launch { IncrementCountAction(api, product, count).run() }
            else -> scope.launch { ProductCardRefresh(api, product, count)(this) }
        }
    }
}

/**
 * The labels of ProductCardContent's buttons, the storefront editor's slots (AppShapes): remove a
 * stocked item ("حذف"), add a catalogue item ("افزودن").
 */
object ProductCardSlots {
    @JvmField
    val cardButtonContent: @Composable RowScope.() -> Unit = AppShapes.defaultTextButton.unchecked()

    @JvmField
    val ownerCardButtonContent: @Composable RowScope.() -> Unit = AppShapes.addOutlinedButton.unchecked()
}
