// Gives the minified name of foundation's transform-gesture loop to the real library.
@file:Suppress("ClassName", "unused", "UNUSED_PARAMETER")
package r

import kotlin.coroutines.Continuation

/**
 * The loop that `detectTransformGestures(panZoomLock, onGesture)` runs for each gesture
 * (`TransformGestureDetectorKt$detectTransformGestures$2`, a package-private class): it carries the
 * two arguments, and `p0.c_2.t` runs the real detector with them.
 */
class W0_2(
    @JvmField val panZoomLock: Boolean,
    @JvmField val onGesture: Function4<*, *, *, *, *>,
    completion: Continuation<*>?,
)
