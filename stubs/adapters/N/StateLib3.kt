// Gives the minified name of the Compose runtime's float state to the real one.
@file:Suppress("ClassName", "unused")
package N

import androidx.compose.runtime.MutableFloatState

typealias f0_2 = MutableFloatState
