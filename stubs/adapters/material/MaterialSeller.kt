// Gives the invented names of material3's progress indicator and colour-scheme local to the real library.
@file:Suppress("unused")
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), as Indicators.progressIndicator; [color] is a packed colour or a Color. */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        Indicators.progressIndicator(modifier, if (color is Color) color.value.toLong() else color as Long, strokeWidth, trackColor, strokeCap, composer, changed, default)
}

object ThemeColorsLocal {
    @JvmField val local = ColorSchemeKt.LocalColorScheme
}
