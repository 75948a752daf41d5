package app.theme

import androidx.compose.ui.unit.dp

/** The navigation code's names for the spacing steps of theme.Spacing (dp, as plain floats). */
object Spacing {
    @JvmField val xs: Float = theme.Spacing.extraSmall
    @JvmField val sm: Float = theme.Spacing.small
    @JvmField val md: Float = theme.Spacing.medium
    @JvmField val lg: Float = theme.Spacing.large
    /** The gap between the items of a horizontal row (the home banners). */
    val chipGap = 12.dp
}
