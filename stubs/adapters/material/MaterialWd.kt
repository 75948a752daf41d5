// Gives the invented names of material3's Shapes and its local to the real library.
@file:Suppress("unused")
package material

import androidx.compose.runtime.ProvidableCompositionLocal

typealias ThemeShapes = androidx.compose.material3.Shapes

object ThemeShapesLocal {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = Shapes.local
}
