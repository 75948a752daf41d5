/*
 * Draws one piece of admin list-row content, chosen by kind. Most kinds render a toggle-button
 * label that names the action opposite to the item's current state. Other kinds render a passed-in
 * composable, a horizontal chip row or a seller card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.SectionCard
import app.screens.ListRowContent
import app.theme.Palette
import app.theme.Spacing
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.SellerPayload
import ir.velmetix.app.data.SupportThread

/**
 * The item is cast by kind, so each kind must be paired with the matching item type.
 */
internal class AdminListItemContent(
    private val kind: Int,
    private val item: Any?,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 simply calls the stored composable lambda.
            0 -> (item as @Composable () -> Unit)()
            1 -> {
                val user = item as AdminUser
                // The label depends only on whether status equals "blocked"; every other status
                // shows the block label.
                Text(text = if (user.status == "blocked") "رفع مسدودی" else "مسدود")
            }
            2 -> {
                val banner = item as AdminBanner
                // An active banner shows the deactivate label, and an inactive one shows the
                // activate label.
                Text(text = if (banner.active) "غیرفعال" else "فعال")
            }
            3 -> {
                val message = item as AdminCannedMessage
                Text(text = if (message.isActive) "غیرفعال" else "فعال")
            }
            4 -> {
                val store = item as AdminStorefront
                Text(
                    text = if (store.isActive) "غیرفعال کردن" else "فعال کردن",
                    color = if (store.isActive) Palette.danger else MaterialTheme.colorScheme.primary,
                )
            }
            5 -> {
                val list = item as List<*>
                // The row content is remembered per list, so a new ListRowContent is built only
                // when the list changes.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
                    content = remember(list) { ListRowContent(0, list) },
                )
            }
            6 -> SectionCard(modifier = Modifier.fillMaxWidth()) { SellerCard(item as SellerPayload) }
            else -> {
                // Only the status "open" shows the close label; any other status offers to reopen
                // the thread.
                val thread = item as SupportThread
                Text(text = if (thread.status == "open") "بستن گفتگو" else "بازکردن مجدد")
            }
        }
    }
}
