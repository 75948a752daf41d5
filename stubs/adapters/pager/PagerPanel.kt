// Gives the invented name of foundation's HorizontalPager in its compiled shape to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import N.emit

object HorizontalPagers {
    /**
     * HorizontalPager in the order R8 left its arguments, without a default mask: a null stands for a defaulted
     * parameter, and the two trailing booleans are the defaulted reverseLayout and userScrollEnabled (R8 wrote false in
     * the place of each), so the pager takes their defaults.
     */
    @JvmStatic
    fun horizontalPager(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, composer: Composer, pageContent: Any,
        contentPadding: PaddingValues?, modifier: Modifier?, pageSize: PageSize?, flingBehavior: TargetedFlingBehavior?, key: Any?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?, state: PagerState,
        verticalAlignment: Alignment.Vertical?, reverseLayout: Boolean, userScrollDefault: Boolean,
    ) = composer.emit {
        // A remembered composable lambda is called with the scope and page; any other block is the page lambda itself.
        val content: @Composable PagerScope.(Int) -> Unit =
            if (pageContent is ComposableLambda) { { page -> pageContent.invoke(this, page, currentComposer, 1) } }
            else pageContent as @Composable PagerScope.(Int) -> Unit
        HorizontalPager(
            state, modifier ?: Modifier, contentPadding ?: PaddingValues(0.dp), pageSize ?: PageSize.Fill, beyondViewportPageCount,
            pageSpacing.dp, verticalAlignment ?: Alignment.CenterVertically, flingBehavior ?: PagerDefaults.flingBehavior(state),
            true, false, key as ((Int) -> Any)?,
            pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition ?: SnapPosition.Start, pageContent = content,
        )
    }
}
