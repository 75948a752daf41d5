// Gives the minified name of androidx.compose.ui.draw's clip to the real library.
@file:Suppress("ClassName", "unused")
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun E(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
