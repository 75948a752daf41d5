// Gives the minified name of foundation's tap-gesture detector to the real library.
@file:Suppress("ClassName", "unused")
package r

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** `detectTapGestures$default`: `d(scope, onDoubleTap, onLongPress, mask)`; bit i of the mask defaults parameter i (onPress and onTap always). */
object V0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDoubleTap: ((Offset) -> Any?)?, onLongPress: ((Offset) -> Unit)?, mask: Int) =
        scope.detectTapGestures(
            onDoubleTap = if (mask and 1 != 0 || onDoubleTap == null) null else { offset -> onDoubleTap(offset) },
            onLongPress = if (mask and 2 != 0) null else onLongPress,
        )
}
