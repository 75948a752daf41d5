package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.components.VerifiedBadge
import app.ui.support.SupportUiUtils
import format.AppStrings
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.Storefront

/** A category's chip in the categories row: a tap calls [onSelect] with no query and the category's id. */
@Composable
fun CategoryChip(category: Any?, onSelect: (Any?, Any?) -> Unit) {
    val item = category as Category
    Text(
        text = listOfNotNull(item.icon, item.name).joinToString(" "),
        modifier = Modifier
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable { onSelect("", item.id) }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelLarge,
    )
}

/** A count in Persian digits with separators (the storefront's visits). */
fun formatPersianMoney(value: Int): String = AppStrings.formatCount(value)

/** The parts that are there, joined with a dot; null when none is. */
fun join(first: String?, second: String?): String? = listOfNotNull(first, second).joinToString(" · ").ifEmpty { null }

/** A section's title with an optional action at its end. */
@Composable
fun labeledAction(title: String, modifier: Modifier?, actionLabel: String?, onAction: (() -> Unit)?) =
    components.labeledAction(title, modifier ?: Modifier, actionLabel, onAction)

/** Shares the storefront's link, /s/<slug>, which opens its page. */
fun openStorefront(context: Context, storefront: Storefront) =
    runCatching { SupportUiUtils.shareText(context, "https://shop.example/s/" + storefront.slug, storefront.name) }

/** The check mark beside a verified seller. */
@Composable
fun verifiedBadge(modifier: Modifier?) = VerifiedBadge(modifier ?: Modifier)
