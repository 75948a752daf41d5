// Gives the minified name of FontWeight.SemiBold to the real library.
@file:Suppress("unused")
package L0

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.i: FontWeight get() = SemiBold
