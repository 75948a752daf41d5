package theme

/** Dimensions in dp, as the compiled-shape callers pass them (a Dp is a Float there). */
object Dimens {
    /** Padding between a page's content and the screen edge. */
    @JvmField val SCREEN_PADDING = 16f
}
