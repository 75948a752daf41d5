// Gives the invented name of foundation's lazy column holder to the real library.
@file:Suppress("unused")
package lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.rememberLazyListState
import N.emit

object LazyLayouts {
    /** LazyColumn in its compiled shape (without the overscroll parameter). */
    @JvmStatic
    fun LazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier ?: Modifier,
            if (defaults and 2 != 0) rememberLazyListState() else state!!,
            contentPadding ?: PaddingValues(0.dp),
            reverseLayout,
            verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            if (defaults and 128 != 0) true else userScrollEnabled,
            content,
        )
    }
}
