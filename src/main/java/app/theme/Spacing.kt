package app.theme

/** Spacing steps in dp, as the plain floats that decompiled callers pass for a Dp. */
object Spacing {
    const val xs: Float = 4f
    const val sm: Float = 8f
    const val md: Float = 12f
    const val lg: Float = 16f
}
