// Gives the minified names of foundation's background, clickable and scroll modifiers to the real library.
@file:Suppress("ClassName", "unused", "FunctionName", "UNCHECKED_CAST")
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** BackgroundKt and ClickableKt (R8 dropped clickable's role). */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?): Modifier = modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** clickable with a default mask: bit 0 enabled, bit 1 onClickLabel. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, default: Int): Modifier = modifier.clickable(
        enabled = if (default and 1 != 0) true else enabled,
        onClickLabel = if (default and 2 != 0) null else onClickLabel,
        onClick = onClick as () -> Unit,
    )
}

/** The scroll modifier: vertical or horizontal scrolling of [state]. */
fun e_2(state: ScrollState, reverseScrolling: Boolean, flingBehavior: FlingBehavior?, isScrollable: Boolean, isVertical: Boolean): Modifier =
    if (isVertical) Modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
    else Modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
