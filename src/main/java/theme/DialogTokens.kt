package theme

/** The error line under a dialog's field, as a packed colour (Palette.danger's). */
@JvmField val ErrorTextColor: Long = AppColors.danger

/** Space between the items of a dialog's column (app.theme.ItemSpacing), in dp as a Float. */
@JvmField val ItemSpacing: Float = Spacing.small
