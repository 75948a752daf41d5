// Gives the minified names of androidx.compose.ui.geometry to the real library.
@file:Suppress("ClassName", "unused")
package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias d_2 = Rect
typealias c_2 = Offset
typealias f = Size

val Rect.a_3: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** Offset.x and Offset.y of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = unpackFloat1(packed)
fun Offset.Companion.f(packed: Long): Float = unpackFloat2(packed)

/** Size.width and Size.height of a packed size. */
fun Size.Companion.d(packed: Long): Float = unpackFloat1(packed)
fun Size.Companion.b(packed: Long): Float = unpackFloat2(packed)
