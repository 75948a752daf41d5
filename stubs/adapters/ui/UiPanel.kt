// Gives more invented names of androidx.compose.ui (modifier materializing, the top-end alignment) to the real library.
@file:Suppress("unused")
package ui

typealias ComposedModifiers = ComposedModifier

val Alignment.topEnd: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopEnd
