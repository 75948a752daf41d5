package theme

import androidx.compose.ui.unit.dp

/** Dimensions in dp, as the compiled-shape callers pass them (a Dp is a Float there). */
object Dimens {
    /** Padding between a page's content and the screen edge. */
    @JvmField val SCREEN_PADDING = 16f
    /** Around the text under a product image. */
    @JvmField val textPadding = 8f
    /** Between a product title and its price. */
    @JvmField val priceSpacing = 4f
    /** Padding of a form inside a card. */
    val screenPadding = 16.dp
    /** Beside a list's notice (the storefront's empty items). */
    val padding = 16.dp
    /** Around the product page's sale lists and a support thread's header. */
    val paddingLarge = 20.dp
    /** The same padding under the name the Android release form takes it by. */
    val formPadding = screenPadding
    /** Around the address form. */
    @JvmField val contentPadding = 16f
    /** Between the fields of a form. */
    val itemSpacing = 12.dp
    /** Between the parent suggestions of the add-category form. */
    val smallSpacing = 8.dp
    /** Around a product row. */
    @JvmField val rowPadding = 10f
    /** Around a section's content. */
    @JvmField val paddingH = 16f
    /** Above and below a menu row's content, and between its parts. */
    @JvmField val paddingV = 12f
    /** Between the lines of a section. */
    @JvmField val spacing = 8f
    /** Around a list section such as the loading row. */
    @JvmField val sectionPadding = 16f
    /** Between a button's spinner and its label. */
    @JvmField val spaceMedium = 8f
    /** The admin cards' paddings and gaps. */
    @JvmField val spaceSmall = 4f
    @JvmField val spaceLarge = 12f
    @JvmField val spaceXLarge = 16f
    /** Inside an admin card (sale list, dispute, storefront) and the pickers' cards. */
    @JvmField val cardPadding = 12f
    /** Between the lines of an admin card, and between its two decision buttons. */
    @JvmField val sectionSpacing = 8f
    /** Between the rows of a list. */
    @JvmField val listSpacing = 12f
    /** Above the KYC documents, and between them. */
    @JvmField val spacingSmall = 4f
    @JvmField val spacingMedium = 8f
    /** Between the date-range card's lines and fields (inside it: [padding]). */
    @JvmField val gapSmall = 4f
    @JvmField val gapMedium = 8f
    /** An admin list row's padding and gaps (AdminListItem). */
    @JvmField val pad = cardPadding
    @JvmField val gap = sectionSpacing
    @JvmField val rowGap = sectionSpacing
}
