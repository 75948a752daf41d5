package theme

import androidx.compose.ui.unit.dp

/** Spacing steps in dp, as the compiled-shape callers pass them (a Dp is a Float there). */
object Spacing {
    @JvmField val extraSmall = 4f
    @JvmField val small = 8f
    @JvmField val medium = 12f
    @JvmField val large = 16f

    /** [small] and [extraSmall] as Dp, the names the admin screens' rows read. */
    val sm get() = small.dp
    val xs get() = extraSmall.dp
}
