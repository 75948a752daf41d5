// Gives the invented name of compose-ui's ContentScale to the real library.
@file:Suppress("unused")
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
