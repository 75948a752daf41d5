// Gives the invented names of R8's outlined Compose runtime sequences (rememberCoroutineScope's holder, the
// next remembered slot of a replace group) to the real runtime.
@file:Suppress("unused")
package common

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object Outlines {
    /** rememberCoroutineScope's first composition: the holder of [scope] is remembered in the current slot. */
    @JvmStatic
    fun scopeHolder(scope: CoroutineScope, composer: Composer): N.y_2 = N.y_2(scope).also { composer.updateRememberedValue(it) }

    /** Ends the open replace group (or node when [isNode]), starts the replace group [key] and reads its slot. */
    @JvmStatic
    fun nextGroupValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
