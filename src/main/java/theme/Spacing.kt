package theme

import androidx.compose.ui.unit.dp

/** Spacing steps in dp, as the compiled-shape callers pass them (a Dp is a Float there). */
object Spacing {
    @JvmField val extraSmall = 4f
    @JvmField val small = 8f
    @JvmField val medium = 12f
    @JvmField val large = 16f

    /** The steps under the names ScreenContentBlock reads. */
    @JvmField val TINY = extraSmall
    @JvmField val SMALL = small
    @JvmField val MEDIUM = medium
    @JvmField val LARGE = large
    @JvmField val HUGE = 24f

    /** [small] and [extraSmall] as Dp, the names the admin screens' rows read. */
    val sm get() = small.dp
    val xs get() = extraSmall.dp
}
