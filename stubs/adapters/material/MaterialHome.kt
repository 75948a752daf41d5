// Gives the invented names of material3's Shapes (the value of its shapes local) to the real library.
@file:Suppress("unused")
package material

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

typealias AppColors = Shapes

/** The card shape: Shapes.medium. */
val Shapes.cardShape: Shape get() = medium
