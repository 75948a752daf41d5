// Gives the minified name of a ContentScale.Companion constant to the real library.
@file:Suppress("ClassName", "unused")
package v0

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Crop, the image box's scale. */
val i_2.a: ContentScale get() = ContentScale.Crop
