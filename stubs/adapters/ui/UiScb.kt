// Gives more invented names of androidx.compose.ui (alignments, the empty modifier) to the real library.
@file:Suppress("unused")
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val Alignments.BOTTOM_CENTER: Alignment get() = Alignment.BottomCenter
val Alignments.CENTER: Alignment get() = Alignment.Center
val Alignments.TOP_START: Alignment get() = Alignment.TopStart
val Alignments.START: Alignment.Horizontal get() = Alignment.Start
val Alignments.CENTER_HORIZONTALLY: Alignment.Horizontal get() = Alignment.CenterHorizontally
val Alignments.TOP: Alignment.Vertical get() = Alignment.Top
val Alignments.CENTER_VERTICALLY: Alignment.Vertical get() = Alignment.CenterVertically

/** Modifier.Companion, the empty modifier. */
val Modifiers.EMPTY: Modifier get() = Modifier
