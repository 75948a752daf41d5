// Gives the invented names of material3's shapes and their local (with the row's corner) to the real library.
@file:Suppress("unused")
package theme

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

typealias AppShapes = Shapes
typealias ShapesLocal = material.ShapesLocal

/** The clip of a list row. */
val Shapes.corner: Shape get() = medium
