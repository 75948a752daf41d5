package app.components

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.tokens.AppDimens
import app.ui2.ProductCardDetails
import app.ui2.ShopProductItem
import ir.velmetix.app.data.ProductCard

// Compiled-shape entry points (explicit composer, $changed and default mask) for the decompiled callers.

/** Full-screen gallery of [images] opened at [startIndex]; [onDismiss] closes it: app.ui.imageGallery. */
@Suppress("UNCHECKED_CAST")
fun ImageGalleryDialog(images: List<String>, startIndex: Int, onDismiss: Any, composer: Composer, changed: Int) =
    app.ui.imageGallery(images, startIndex, onDismiss as () -> Unit, composer, changed)

/** A price; [emphasized] draws it large and bold. Default bit 1: no modifier. */
fun PriceTag(price: String, modifier: Modifier?, emphasized: Boolean, composer: Composer, changed: Int, default: Int) =
    composer.emit { PriceTag(price, if (default and 2 != 0) Modifier else modifier ?: Modifier, emphasized) }

/** A card holding one section of a page. Default bit 1: no title. */
@Suppress("UNCHECKED_CAST")
fun SectionCard(modifier: Modifier, title: String?, content: Any, composer: Composer, changed: Int, default: Int) =
    composer.emit { SectionCard(modifier, if (default and 2 != 0) null else title, content as @Composable () -> Unit) }

/** The check mark shown beside a verified seller. */
fun VerifiedBadge(modifier: Modifier?, composer: Composer, changed: Int) =
    composer.emit { VerifiedBadge(modifier ?: Modifier) }

@Composable
@JvmName("PriceTagContent")
fun PriceTag(price: String, modifier: Modifier = Modifier, emphasized: Boolean = false) {
    Text(
        price,
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = if (emphasized) FontWeight.Bold else null,
        style = if (emphasized) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun SectionCard(modifier: Modifier = Modifier, title: String? = null, content: @Composable () -> Unit) {
    Card(modifier) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}

@Composable
fun VerifiedBadge(modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text("\u2714", color = Color(0xFF2E7D32), style = MaterialTheme.typography.labelLarge)
    }
}

/** A product card row of a list, as [app.ui2.ShopItemContent] draws its products: a tap runs [onClick]. */
fun productCard(card: ProductCard, onClick: () -> Unit, composer: Composer, changed: Int) = composer.emit {
    ShopProductItem(Modifier.fillMaxWidth().padding(horizontal = AppDimens.horizontalPadding), onClick) { ProductCardDetails(card) }
}
