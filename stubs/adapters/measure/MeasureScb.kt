// Gives the invented name of ContentScale.Crop to the real library.
@file:Suppress("unused")
package measure

import androidx.compose.ui.layout.ContentScale

val ContentScales.CROP: ContentScale get() = crop
