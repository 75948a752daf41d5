// Gives more invented names of material3's Typography and ColorScheme (a nested row's style, a caption, the
// selected row's packed colour) to the real library.
@file:Suppress("unused")
package app.compose.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.subheading: TextStyle get() = titleSmall
val Typography.caption: TextStyle get() = labelSmall

/** The selected row's background, packed as the compiled callers pass a colour. */
val ColorScheme.accent: Long get() = primaryContainer.value.toLong()
