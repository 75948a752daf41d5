// Gives the invented names of material3 (Text, HorizontalDivider) to the real library.
@file:Suppress("unused")
package material

import K.colorOf
import N.emit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias Texts = app.compose.ui.AppText

object MaterialComponents {
    /** HorizontalDivider in its compiled shape (modifier, thickness in dp, packed colour). */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        composer.emit { HorizontalDivider(modifier ?: Modifier, thickness.dp, colorOf(color)) }
}
