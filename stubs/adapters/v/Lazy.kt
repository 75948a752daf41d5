// Gives the minified names of foundation's lazy lists to the real library.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package v

import N.emit
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias i_2 = LazyListScope

private fun Int.bit(i: Int) = this and (1 shl i) != 0

object c_2 {
    /** LazyColumn, in its compiled shape. */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        val reverse = if (default.bit(3)) false else reverseLayout
        LazyColumn(
            modifier = if (default.bit(0)) Modifier else modifier ?: Modifier,
            state = if (default.bit(1) || state == null) rememberLazyListState() else state,
            contentPadding = if (default.bit(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            verticalArrangement = if (default.bit(4) || verticalArrangement == null) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement,
            horizontalAlignment = if (default.bit(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            flingBehavior = if (default.bit(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (default.bit(7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** LazyRow, in its compiled shape. */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        val reverse = if (default.bit(3)) false else reverseLayout
        LazyRow(
            modifier = if (default.bit(0)) Modifier else modifier ?: Modifier,
            state = if (default.bit(1) || state == null) rememberLazyListState() else state,
            contentPadding = if (default.bit(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            horizontalArrangement = if (default.bit(4) || horizontalArrangement == null) (if (!reverse) Arrangement.Start else Arrangement.End) else horizontalArrangement,
            verticalAlignment = if (default.bit(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
            flingBehavior = if (default.bit(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (default.bit(7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
