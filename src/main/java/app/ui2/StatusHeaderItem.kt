/*
 * Renders a count label for a lazy-list header in one of two styles, chosen by `kind`.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.ui.AppText
import app.compose.ui.TypographyLocal
import app.theme.AppColors
import app.util.persianNumber

@Composable
private fun LazyItemScope.StatusHeaderItem(
    kind: Int,
    count: Int,
) {
    // Kind 0 shows a title with the count in plain digits. Every other kind shows the count in
    // Persian digits as a small pending-colored label. `ModerationQueueHeader` only ever passes 0.
    when (kind) {
        0 -> AppText(
            text = "صف تأیید ($count)",
            style = TypographyLocal.local.current.titleMedium,
        )

        else -> AppText(
            text = "${count.persianNumber()} در انتظار",
            style = TypographyLocal.local.current.labelSmall,
            color = AppColors.pendingText,
        )
    }
}

/** The moderation queue's title with its count (ModerationScreen). */
@Composable
internal fun LazyItemScope.ModerationQueueHeader(total: Int) = StatusHeaderItem(0, total)
