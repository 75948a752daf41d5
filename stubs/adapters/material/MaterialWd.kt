// Gives the invented names of material3's shapes local to the real library.
@file:Suppress("unused")
package material

import androidx.compose.runtime.ProvidableCompositionLocal

object ThemeShapesLocal {
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = Shapes.local
}
