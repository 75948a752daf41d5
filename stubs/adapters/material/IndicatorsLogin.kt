// Gives the invented name of material3's circular progress indicator to the real library.
@file:Suppress("unused")
package material

import N.emit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object Indicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); bits 0-4 of [default] default them. */
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            CircularProgressIndicator(
                if (default and 1 != 0) Modifier else modifier ?: Modifier,
                if (default and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
}
