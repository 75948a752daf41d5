package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The readable Compose code's names for the app's muted text colour and spacing steps (theme.*).

/** Secondary text (counts, notes). */
val TextSecondary: Color = Color(AppColors.muted.toULong())

/** Muted labels beside a seat map (axis names, a round's status). */
val S2Sidebar: Color = TextSecondary

/** Inner padding of a card. */
val CardPadding: Dp = theme.Dimens.sectionPadding.dp

/** Space between the items of a card. */
val ItemSpacing: Dp = theme.Spacing.small.dp
