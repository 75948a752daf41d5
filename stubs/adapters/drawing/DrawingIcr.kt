// Gives the invented name of compose-ui's Modifier.clip to the real library.
@file:Suppress("unused")
package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierClips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
