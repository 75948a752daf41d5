// Gives the minified names of foundation's ScrollState to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package p

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

typealias r0_2 = ScrollState

val ScrollState.Companion.i: Saver<ScrollState, *> get() = ScrollState.Saver

/** R8-merged class id 0: rememberScrollState's factory, a ScrollState at 0. */
fun m0_2(id: Int): () -> ScrollState = { ScrollState(0) }
