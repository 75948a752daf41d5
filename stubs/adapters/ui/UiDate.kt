// Gives more invented names of androidx.compose.ui (the empty modifier's instance, modifier materializing) to the
// real library.
@file:Suppress("unused")
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

val EmptyModifier.instance: Modifier get() = INSTANCE

object Modifiers {
    @JvmStatic
    fun resolve(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
