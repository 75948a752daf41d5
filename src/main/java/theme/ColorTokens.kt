package theme

/** Colours of the support chat and its action chips, as the packed values (Long) that the compiled-shape callers pass. */
object ColorTokens {
    /** The sender and time under a message: a grey that reads on both sides' bubbles. */
    @JvmField val mutedText: Long = androidx.compose.ui.graphics.Color(0xFF5E5E5E).value.toLong()
    /** The outline of the other side's bubbles. */
    @JvmField val bubbleBorder: Long = AppColors.divider
    /** The background of an action chip. */
    @JvmField val chipBackground: Long = app.theme.AppColors.Placeholder
}
