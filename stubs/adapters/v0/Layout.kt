// Gives the minified names of androidx.compose.ui.layout to the real library.
@file:Suppress("ClassName", "unused")
package v0

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion constants. */
object i_2 {
    @JvmField val b: ContentScale = ContentScale.Crop
}
