package app.ui2

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.SheetLambda

/** The new sale list form's widgets under the holder name their decompiled callers use. */
object ShippingScreens {
    /** [priceRow] in its compiled shape: a sale mode's card, selected or not. SheetLambda kind 1 restarts it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun priceRow(label: String, price: String, desc: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1067617553)
        composer.emit { app.ui2.priceRow(label, price, desc, selected, modifier, onClick) }
        composer.endRestartGroup()?.updateScope(SheetLambda(label, price, desc, selected, modifier, onClick, changed) as (Composer, Int) -> Unit)
    }
}
