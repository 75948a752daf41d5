// Gives the invented names of androidx.compose.ui's alignment and modifier materializing to the real library.
@file:Suppress("unused")
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Alignment {
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}

object BoxLayout {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
