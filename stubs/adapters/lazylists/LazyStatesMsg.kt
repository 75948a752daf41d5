// Gives the invented name of foundation's rememberLazyListState to the real library.
@file:Suppress("unused")
package lazylists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import N.emitValue

object LazyStates {
    @JvmStatic fun rememberListState(composer: Composer): LazyListState = composer.emitValue { rememberLazyListState() }
}
