package app.ui.tokens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.Palette

/** Colours of the list items, under the names their content reads. */
object AppColors {
    /** Behind an image that is still loading or missing. */
    val placeholder: Color get() = Palette.imageBackground

    /** The theme's primary colour: a selected thumbnail's border. */
    val primary: Color @Composable get() = MaterialTheme.colorScheme.primary

    /** Hints and secondary lines; the value is app.theme.AppColors'. */
    val muted: Color = Color(app.theme.AppColors.muted.toULong())
    /** Borders of unselected cards. */
    val border: Color = Color(theme.AppColors.divider.toULong())
}

/** Sizes of the list items. */
object AppDimens {
    /** Between a list item and the sides of the screen. */
    val horizontalPadding: Dp = 16.dp

    /** Between a page's content and the screen edge. */
    val pagePadding: Dp = theme.Dimens.SCREEN_PADDING.dp

    /** Between the parts of a section. */
    val gap: Dp = 8.dp
}
