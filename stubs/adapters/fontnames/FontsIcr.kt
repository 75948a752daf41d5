// Gives the invented names of compose-ui-text's FontWeight constants (a top-level and a nested row's) to the real library;
// the code's package `fonts` is `fontnames` here (a class package `fonts` hides Robolectric's `fonts/`).
@file:Suppress("unused")
package fontnames

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val topLevel: FontWeight = FontWeight.Bold
    @JvmField val nested: FontWeight = FontWeight.Normal
}
