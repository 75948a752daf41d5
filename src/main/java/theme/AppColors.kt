package theme

import androidx.compose.ui.graphics.Color

/** Colours, as the packed values (Long) that the compiled-shape callers pass. */
object AppColors {
    /** Body text on the page background. */
    @JvmField val textColor: Long = Color(0xFF1C1B1F).value.toLong()
    /** The line between the rows of a list. */
    @JvmField val divider: Long = Color(0xFFE4E1EA).value.toLong()
    /** A destructive action's label. */
    @JvmField val danger: Long = app.theme.AppColors.error
    /** Hints under a list's header. */
    @JvmField val muted: Long = app.theme.AppColors.muted
    /** Notices under a bundle round. */
    @JvmField val secondaryText: Long = app.theme.AppColors.muted
    /** A caution under a form. */
    val warning: Color = Color(0xFFB26A00)
    /** A notice in the app's primary colour. */
    @JvmField val primaryColor: Long = Color(0xFF5B3CC4).value.toLong()
    /** A link-like action in the primary colour (the price filter). */
    @JvmField val primary: Long = primaryColor
    /** The primary colour under the name the Android release form's note takes it by. */
    @JvmField val accent: Long = primaryColor
    /** A form's error and its saved notice (the fee form). */
    @JvmField val error: Long = app.theme.AppColors.error
    @JvmField val success: Long = Color(0xFF2E7D32).value.toLong()
    /** Icons in a field. */
    @JvmField val tint: Long = app.theme.AppColors.muted
    /** The date and visit line under a storefront card. */
    @JvmField val subtle: Long = app.theme.AppColors.Inactive
    /** The border of a picker's product card. */
    @JvmField val outline: Long = Color(0xFFCAC4D0).value.toLong()
    /** Behind a dispute's resolution and a claimed group's row. */
    @JvmField val surfaceTint: Long = Color(0xFFF3EFFA).value.toLong()
    /** The background of an image box until its image loads. */
    @JvmField val surfaceMuted: Long = Color(0xFFF1EEF6).value.toLong()
    /** Captions under a row's title (the seller and order rows). */
    @JvmField val secondary: Long = app.theme.AppColors.muted
    /** The cancel link of a reserved order. */
    @JvmField val coral: Long = app.theme.AppColors.error
    /** Behind an open sale list's card on the product page. */
    @JvmField val surface: Long = surfaceMuted

    /** The names ScreenContentBlock reads: hints, outlines, the invite code's box. */
    @JvmField val MUTED_TEXT: Long = muted
    @JvmField val OUTLINE: Long = outline
    @JvmField val CODE_BACKGROUND: Long = surfaceMuted
    /** The danger and warning colours, packed, under the names ContentSlot reads. */
    @JvmField val Danger: Long = danger
    @JvmField val Warning: Long = warning.value.toLong()

    /** The app's theme around [content], under the name the app root (TitledContent kind 3) calls: app.ui.theme.AppColors.applyTheme. */
    @JvmStatic
    fun Surface(changed: Int, composer: androidx.compose.runtime.Composer, content: Any, flag: Boolean) =
        app.ui.theme.AppColors.applyTheme(changed, composer, content, flag)
}
