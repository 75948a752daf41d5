// Gives the invented names of androidx.compose.ui's Alignment to the real library.
@file:Suppress("unused")
package ui

/** Alignment.CenterVertically. */
val Alignment.centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
