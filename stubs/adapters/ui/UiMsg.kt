// Gives more invented names of androidx.compose.ui (alignments, the empty Modifier) to the real library.
@file:Suppress("unused")
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val Alignments.center: Alignment get() = Alignment.Center
val Alignments.topStart: Alignment get() = Alignment.TopStart
val Alignments.top: Alignment.Vertical get() = Alignment.Top
val Alignments.centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
val Alignments.start: Alignment.Horizontal get() = Alignment.Start

/** The Modifier companion, the empty modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
