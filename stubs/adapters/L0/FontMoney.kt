// Gives the minified name of FontWeight's Medium constant to the real library.
package L0

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.h: FontWeight get() = Medium
