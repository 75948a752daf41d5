// Gives a minified name of foundation-layout's size modifiers (widthIn's maximum) to the real library.
@file:Suppress("unused")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.widthIn(max = max.dp): a chat bubble's greatest width. */
fun c_2.m(max: Float): Modifier = Modifier.widthIn(max = max.dp)
