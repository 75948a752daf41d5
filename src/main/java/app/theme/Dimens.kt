package app.theme

import androidx.compose.ui.unit.dp

/** Spacing of the app's forms and cards. */
object Dimens {
    val contentPadding = 16.dp
    val itemSpacing = 12.dp
    val medium = 16.dp
    val small = 8.dp
    /** Inner padding of a storefront product row, in dp as the compiled padding call takes it. */
    const val cardPadding = 12f
}
