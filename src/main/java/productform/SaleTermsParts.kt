package productform

import N.emit
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.modeChips
import app.ui2.ShippingScreens

/** The sale-terms section's two widgets in their compiled shape: ShippingScreens.priceRow (SheetLambda restarts it) and modeChips. */
object SaleTermsParts {
    /** A sale mode's card: emoji, name and a caption, selected or not. */
    @JvmStatic
    fun modeOption(emoji: String, title: String, caption: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        ShippingScreens.priceRow(emoji, title, caption, selected, modifier, onClick, composer, changed)

    /** An axis's mode chips: fixed, enumerated, free. */
    @JvmStatic
    fun axisModeSelector(mode: String, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
        composer.emit { modeChips(mode, onSelect) }
}
