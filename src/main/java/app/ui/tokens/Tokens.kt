package app.ui.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's colours as the readable Compose code takes them; the values are app.theme.AppColors'. */
object AppColors {
    val muted: Color = Color(app.theme.AppColors.muted.toULong())
}

/** Spacing as the readable Compose code takes it. */
object AppDimens {
    val pagePadding: Dp = theme.Dimens.SCREEN_PADDING.dp
    val gap: Dp = 8.dp
}
