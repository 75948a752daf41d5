// Gives the invented names of androidx.compose.ui (Modifier, Alignment, modifier materializing) to the real library.
@file:Suppress("unused")
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier.Companion. */
val ModifierCompanion.instance: Modifier get() = Modifier

object Alignment {
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
}

object ComposedModifier {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}

object BoxLayout {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
