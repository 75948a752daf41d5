package ui

import androidx.compose.ui.unit.dp

/** The dimensions of theme.Dimens as Dp, under the names the identity verification form reads. */
object Dimens {
    val screenPadding = theme.Dimens.SCREEN_PADDING.dp
    val spacing = theme.Dimens.spacing.dp
    val smallSpacing = 8.dp
}
