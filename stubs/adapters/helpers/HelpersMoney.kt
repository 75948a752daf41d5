// Gives the invented names of the Compose runtime's compiled outlines (slot groups, the remembered
// coroutine scope, padding values) to the real runtime and foundation layout.
@file:Suppress("unused")
package helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

object ApiRequests {
    /** Ends the open replace group ([isNode] a node), starts the group [key] and reads its remembered slot. */
    @JvmStatic
    fun nextGroupSlot(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** rememberCoroutineScope's holder of [scope], remembered in the current slot. */
    @JvmStatic
    fun rememberScopeHolder(scope: CoroutineScope, composer: Composer): N.y_2 =
        N.y_2(scope).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
