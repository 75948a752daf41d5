package app.theme

import androidx.compose.ui.unit.dp

/** Spacing of the app's forms and cards. */
object Dimens {
    val contentPadding = 16.dp
    val itemSpacing = 12.dp
    val medium = 16.dp
    /** Between the lines of the storefront's link card. */
    val extraSmall = 4.dp
    /** Between the parts of the storefront's header and the categories row (StorefrontItemLambda reads it so). */
    val smallLambda = 8.dp
    val small = 8.dp
    val cardPadding = 12.dp
    val smallSpacing = 8.dp
    /** Around an admin list screen. */
    val screenPadding = 16.dp
}
