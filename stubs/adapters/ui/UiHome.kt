// Gives the invented names of androidx.compose.ui (Modifier, Alignment) to the real library.
@file:Suppress("unused")
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The alignments that Column, Box and a centred Row take. */
object Alignments {
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

/** Modifier.Companion. */
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
