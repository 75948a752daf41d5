package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's own colours. Decompiled callers pass a colour as its packed value (a Long), as compiled
 * code does, so these are the packed values of the colours named.
 */
object AppColors {
    /** Background of an image that is still loading or missing. */
    val Placeholder: Long = Color(0xFFEEEEEE).value.toLong()

    /** A text that opens another page. */
    val Link: Long = Color(0xFF1565C0).value.toLong()

    /** Filled stars and notices. */
    val Highlight: Long = Color(0xFFF9A825).value.toLong()

    /** Empty stars. */
    val Inactive: Long = Color(0xFFBDBDBD).value.toLong()

    val RejectedBackground: Long = Color(0xFFFDECEA).value.toLong()
    val RejectedContent: Long = Color(0xFFB3261E).value.toLong()
    val PendingBackground: Long = Color(0xFFFFF8E1).value.toLong()
    val PendingContent: Long = Color(0xFF8D6E00).value.toLong()
    val pendingText: Long get() = PendingContent

    /** Destructive labels (delete, reject). */
    val error: Long = Color(0xFFB3261E).value.toLong()

    /** The wallet's balance card, from its start to its end. */
    val gradientStart: Color = Color(0xFF5B3CC4)
    val gradientEnd: Color = Color(0xFF8E6CEF)
    /** Secondary notes. */
    val muted: Long = Color(0xFF6B6B6B).value.toLong()
    /** The muted colour as a Color: the chosen parent under the add-category form. */
    val mutedText: Color = Color(0xFF6B6B6B)

    /** The banner row's image background and its description (BannerContent). */
    val imagePlaceholder: Color = Color(0xFFEEEEEE)
    /** The home banner's image background (AdminListItems), packed. */
    val imageBackground: Long get() = Placeholder
    val secondaryText: Color = Color(0xFF6B6B6B)

    /** The theme's primary colour (material3's default scheme, which the app's theme keeps): the selected chip. */
    val primary: Color = Color(0xFF6750A4)
    /** The theme's secondary container: a chip that is not selected. */
    val chipBackground: Color = Color(0xFFE8DEF8)
}
