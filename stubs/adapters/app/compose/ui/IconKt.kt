// Gives the invented name of material3's Icon to the real one, in its compiled shape.
@file:Suppress("unused")
package app.compose.ui

import N.emit
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint); default bit 2 modifier, bit 3 tint. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.emit {
            Icon(
                imageVector,
                contentDescription,
                if (default and 4 != 0) Modifier else modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
