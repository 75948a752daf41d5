// Gives the minified name of compose-ui's drawBehind to the real library.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun a(modifier: Modifier, onDraw: (Any?) -> Unit): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)
}
