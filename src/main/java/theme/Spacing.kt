package theme

/** Spacing steps in dp, as the compiled-shape callers pass them (a Dp is a Float there). */
object Spacing {
    @JvmField val extraSmall = 4f
    @JvmField val small = 8f
    @JvmField val medium = 12f
    @JvmField val large = 16f
}
