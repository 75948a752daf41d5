// Gives foundation-layout's minified size modifiers (SizeKt) with the size as an Int to the real library.
@file:Suppress("ClassName", "unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** size(size.dp). */
fun c_2.i(modifier: Modifier, size: Int): Modifier = i(modifier, size.toFloat())

/** height(height.dp). */
fun c_2.c(modifier: Modifier, height: Int): Modifier = c(modifier, height.toFloat())
