package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colours of the storefront's cards (StorefrontItemLambda): their background and their secondary lines. */
object ColorTokens {
    val cardBackground: Color = Color(0xFFF3F0F9)
    val secondaryText: Color = app.theme.AppColors.mutedText
}

/** The label of the link card's button: share the storefront's link (the editor's slot). */
val CopyLinkButtonContent: @Composable RowScope.() -> Unit = AppShapes.shareLinkButton.unchecked()

/** The label of the storefront page's button: introduce this storefront to friends. */
val StorefrontButtonContent: @Composable RowScope.() -> Unit = SpacingTokens.smallLambda.unchecked()
