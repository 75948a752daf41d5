// Gives Java callers the members of androidx.compose.ui.geometry.Offset (a value class, so its packed value,
// plus and box are hidden from Java) that the minified names stood for.
@file:Suppress("unused")
package f0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OffsetOps {
    /** The packed value of a boxed Offset. */
    @JvmStatic fun packed(offset: Any?): Long = (offset as Offset).let { packFloats(it.x, it.y) }

    /** Offset.plus on packed values. */
    @JvmStatic fun plus(first: Long, second: Long): Long =
        packFloats(unpackFloat1(first) + unpackFloat1(second), unpackFloat2(first) + unpackFloat2(second))

    /** A boxed Offset of a packed value. */
    @JvmStatic fun box(packed: Long): Any = Offset(unpackFloat1(packed), unpackFloat2(packed))
}
