// Gives foundation-layout's minified size modifier (SizeKt) with the size as an Int to the real library (height, width: SizeAli2.kt).
@file:Suppress("ClassName", "unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** size(size.dp). */
fun c_2.i(modifier: Modifier, size: Int): Modifier = i(modifier, size.toFloat())
