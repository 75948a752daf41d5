// Gives the invented name of compose-ui-graphics' Shape to the real one.
package graphics

import androidx.compose.ui.graphics.Shape

typealias ShapeSpec = Shape
