// Gives the minified name of material-icons' Filled.Close holder to the real library's icon type.
@file:Suppress("ClassName", "unused")
package b3

import androidx.compose.ui.graphics.vector.ImageVector

/** CloseKt: `a_3` caches the built Filled.Close icon. */
object d_2 {
    @JvmField var a_3: ImageVector? = null
}
