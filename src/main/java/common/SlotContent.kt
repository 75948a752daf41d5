package common

import N.emit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui2.SelectionState

/** An axis's values field placeholder: one value for a fixed axis, a comma list otherwise. */
class SlotContent(val kind: Int, val axis: SelectionState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composer.emit { Text(if (axis.getType() == "fixed") "مقدار" else "مقدارها، با ویرگول: قرمز، آبی") }
}
