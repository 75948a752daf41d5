// Gives the invented name of foundation's lazy staggered grid item info to the real one.
@file:Suppress("unused")
package scrolling

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo

typealias LazyItemInfo = LazyStaggeredGridItemInfo

/** The item's IntSize as packed: width in the high 32 bits, height in the low 32 bits. */
val LazyStaggeredGridItemInfo.packedSize: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
