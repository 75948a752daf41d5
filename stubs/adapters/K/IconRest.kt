// Gives the minified name of material3's Icon to the real one, in its compiled shape.
@file:Suppress("ClassName", "unused")
package K

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ui.IconKt

/** Icon(imageVector, contentDescription, modifier, tint); default bit 2 modifier, bit 3 tint. */
object j0_2 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
