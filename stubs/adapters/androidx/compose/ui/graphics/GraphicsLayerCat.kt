// Gives the minified name of compose-ui's graphicsLayer (R8 kept six of its floats, the shape and clip) to the real library.
@file:Suppress("ClassName", "unused")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * graphicsLayer with the full parameter list's default mask: bits 0-5 scaleX, scaleY, alpha,
     * translationX, translationY, shadowElevation; bit 11 shape; bit 12 clip.
     */
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, shape: Shape?, clip: Boolean, default: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (default and 1 != 0) 1f else scaleX,
        scaleY = if (default and 2 != 0) 1f else scaleY,
        alpha = if (default and 4 != 0) 1f else alpha,
        translationX = if (default and 8 != 0) 0f else translationX,
        translationY = if (default and 16 != 0) 0f else translationY,
        shadowElevation = if (default and 32 != 0) 0f else shadowElevation,
        shape = if (default and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (default and 4096 != 0) false else clip,
    )
}
