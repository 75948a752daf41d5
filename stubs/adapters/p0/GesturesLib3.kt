// Gives the minified name of foundation's gesture-loop runner to the real library.
@file:Suppress("unused", "UNCHECKED_CAST")
package p0

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import r.W0_2

/** `awaitEachGesture(scope, loop)` for the transform loop: the real `detectTransformGestures` with its arguments. */
suspend fun c_2.t(scope: PointerInputScope, gesture: W0_2) =
    scope.detectTransformGestures(gesture.panZoomLock, gesture.onGesture as (Offset, Offset, Float, Float) -> Unit)
