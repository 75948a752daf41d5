package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import N.unchecked
import app.ui2.ButtonTokens
import app.ui2.ScreenComposables
import app.ui2.SurfaceTokens
import ir.velmetix.app.data.ProductCard

// The pieces AdminPanelContent's cards call: button labels, their small actions, the picked product.

/** The admin's decision on a dispute (DisputeResolutionAction: 0 resolved, 1 rejected). */
typealias DisputeAction = app.ui2.DisputeResolutionAction

/** The product chosen in the new list's picker. */
typealias SelectedProduct = ProductCard

object DisputeContents {
    @JvmField val resolveLabel: Any = ButtonTokens.secondaryLambda
    @JvmField val dismissLabel: Any = ButtonTokens.disabledLambda
}

/** The admin sale list card's close button (AdminPanelContent 2): SurfaceTokens' ContentSlot 0. */
object SaleListContents {
    @JvmField val actionLabel: @Composable RowScope.() -> Unit = SurfaceTokens.elevatedLambda.unchecked()
}

object ClaimedContents {
    @JvmField val relistLabel: @Composable RowScope.() -> Unit = { Text("فروش به\u200cعنوان لیست ساده") }
}

object ConfirmContents {
    @JvmField val label: @Composable RowScope.() -> Unit = { Text("تأیید") }
}

object PickerContents {
    @JvmField val clearLabel: @Composable RowScope.() -> Unit = ScreenComposables.editTextButton.unchecked()
    @JvmField val searchLabel: @Composable () -> Unit = ScreenComposables.searchProduct.unchecked()
}

/** Calls [callback] with [value] (kind 1: the claimed groups' relist button; kind 7: my product's edit). */
class CallbackAction<T>(private val callback: (T) -> Unit, private val value: T, private val kind: Int) : () -> Unit {
    /** The kind first, as the product row builds it (kind 7: its edit). */
    constructor(kind: Int, callback: (T) -> Unit, value: T) : this(callback, value, kind)

    override fun invoke() = callback(value)
}

/** A text field's change (kind 9: the product picker's query): puts the text into [state]. */
class ValueChange(private val kind: Int, private val state: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}
