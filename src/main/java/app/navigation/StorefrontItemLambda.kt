/*
 * Draws one of five storefront-related Compose blocks from a single class that holds three untyped
 * captured values and an integer selector. The invoke operator branches on that selector, casts
 * the captured values to the types that branch expects, and emits the matching layout: an action
 * grid, account action chips, a category strip, a shareable link card, or a public storefront
 * header. Only the grid branch uses the receiver passed to invoke. Every cast is unchecked, so the
 * caller must supply values in the slot order each branch reads.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import auth.AuthViewModel
import app.ui.ActionChips
import app.ui.CategoryChip
import app.ui.formatPersianMoney
import app.ui.join
import app.ui.labeledAction
import app.ui.openStorefront
import app.ui.verifiedBadge
import app.ui2.ColorTokens
import app.ui2.CopyLinkButtonContent
import app.theme.Dimens as SpacingTokens
import app.ui2.StorefrontButtonContent
import app.ui2.ToneAction
import coil3.compose.AsyncImage
import ir.velmetix.app.data.MyStorefront
import ir.velmetix.app.data.PublicStorefront
import ir.velmetix.app.data.Storefront

// Composable content blocks; `kind` selects which block is drawn and how the captured values are read.
class StorefrontItemLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * The receiver is read only by kind 0, as the padding for the grid. Every other kind ignores
     * it, so callers may pass anything there. A value of the wrong type in any slot throws
     * ClassCastException during composition.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Slot order is not the same in every branch. Kinds 3 and higher read the Context from
        // first and the storefront from second, while kinds 0 to 2 keep their own orders.
        when (kind) {
            0 -> {
                // Applying the receiver as padding keeps the grid clear of whatever insets the
                // caller passes in, such as a scaffold's bars.
                val padding = receiver as PaddingValues
                val columns = first as GridCells
                val viewModel = second as AuthViewModel
                val actions = third as ArrayList<*>
                LazyVerticalGrid(columns = columns, modifier = Modifier.padding(padding)) {
                    // The same columns value is passed both to the grid and to actionLazyContent.
                    actionLazyContent(columns, viewModel, actions)
                }
            }
            1 -> {
                // The one callback serves all three chips and receives their position: 0 for the
                // first chip, 1 for the second and 2 for the third.
                val unreadNotices = first as (Int) -> Unit
                val unreadSupport = second as IntState
                val unreadOwner = third as IntState
                // Reading intValue from the two IntState slots during composition means these
                // chips recompose whenever either count changes. The second chip shows no count.
                ActionChips("حساب", listOf(
                            ToneAction("🔔", "اعلان\u200cها", unreadSupport.intValue) { unreadNotices(0) }, ToneAction("🎁", "دعوت دوستان") { unreadNotices(1) }, ToneAction("🎧", "پشتیبانی", unreadOwner.intValue) { unreadNotices(2) },
                        )
                )
            }
            2 -> {
                val onAll = first as () -> Unit
                val categories = second as List<*>
                // This callback is passed unchanged to every CategoryChip, together with that
                // chip's category.
                val selectedCategoryName = third as (Any?, Any?) -> Unit
                Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.smallLambda)) {
                        labeledAction("دسته\u200cبندی\u200cها", null, "همه", onAll)
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.smallLambda)) {
                        // One chip is emitted per entry in the list. An empty list leaves only the
                        // labeled header row above.
                        items(categories) { category -> CategoryChip(category, selectedCategoryName) }
                    }
            }
            }
            3 -> {
                val linkText = third as String
                val storefront = second as MyStorefront
                val context = first as Context
                Column(
                    modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.large).background(ColorTokens.cardBackground).padding(SpacingTokens.medium),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.extraSmall),
                ) { Text("لینک غرفه\u200cی تو", style = MaterialTheme.typography.titleSmall)
                    Text("این لینک رو در واتساپ و اینستاگرام بفرست. همیشه کار می\u200cکنه، حتی وقتی کمپین\u200cهات عوض بشن.", color = ColorTokens.secondaryText, style = MaterialTheme.typography.bodySmall)
                    // The link itself is always laid out left-to-right.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) { Text(linkText) }
                    // The click lambda captures the same linkText shown above, so the value copied
                    // matches the value displayed.
                    Button(onClick = { CopyLink(context, storefront, linkText) }, modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, content = CopyLinkButtonContent)
                    // The visit count is converted to Int before it is formatted with
                    // formatPersianMoney.
                    Text("بازدید غرفه: ${formatPersianMoney(storefront.stats.visits.toInt())}", color = ColorTokens.secondaryText, style = MaterialTheme.typography.labelSmall) }
            }
            else -> {
                val storefront = second as Storefront
                val publicStorefront = third as PublicStorefront
                val context = first as Context
                // The banner box fixes its height from its width, about 2.33 to 1. For example, a
                // 360dp width gives a height of about 154dp. The space is kept even when logo is
                // null, leaving only the card background.
                Column { Box(Modifier.fillMaxWidth().aspectRatio(2.3333333f).background(ColorTokens.cardBackground)) { storefront.logo?.let { AsyncImage(it, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) } }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.medium),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.smallLambda),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // RoundedCornerShape(18) uses percent corners, so on this 64dp box each
                        // corner radius is about 11.5dp.
                        Box(Modifier.size(64.dp).clip(RoundedCornerShape(18)).background(ColorTokens.cardBackground), contentAlignment = Alignment.Center) {
                            // When there is no avatar, an emoji placeholder fills the same 64dp
                            // slot, so the row layout does not shift.
                            if (storefront.avatar != null) {
                                AsyncImage(storefront.avatar, storefront.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            } else {
                                Text("🏪", style = MaterialTheme.typography.headlineSmall)
                            }
                        }
                        // weight(1f) gives the text column all the width left after the 64dp
                        // avatar and the spacing.
                        Column(Modifier.weight(1f)) {
                            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { Text(storefront.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                                // The badge appears only when an owner is present and that owner
                                // is verified. A null owner shows no badge.
                                publicStorefront.owner?.takeIf { it.verified }?.let { verifiedBadge(null) } }
                            storefront.description?.let { Text(it, color = ColorTokens.secondaryText, style = MaterialTheme.typography.bodySmall) }
                            // listOfNotNull drops whichever part is null, so the separator appears
                            // only when both the joined owner text and the phone exist. For
                            // example, if only the phone is present, just the phone is shown. If
                            // both parts are null, the line is empty.
                            Text(listOfNotNull(join(publicStorefront.owner?.name, publicStorefront.owner?.city), storefront.phone).joinToString(separator = " · "), color = ColorTokens.secondaryText, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    // The button passes the storefront, not the PublicStorefront, to
                    // openStorefront.
                    Button(onClick = { openStorefront(context, storefront) }, modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.medium), shape = MaterialTheme.shapes.medium, content = StorefrontButtonContent)
                    // The address line is emitted only when an address is present, so it adds no
                    // padding otherwise.
                    storefront.address?.let { Text(it, Modifier.padding(SpacingTokens.medium), color = ColorTokens.secondaryText, style = MaterialTheme.typography.bodySmall) } }
            }
        }
    }
}
