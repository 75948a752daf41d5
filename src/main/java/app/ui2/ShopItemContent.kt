/*
 * Builds the per-index item lambda for a lazy list, picking one of four layouts by kind and
 * reading state according to that same kind: a category callback for 0, a SnapshotStateList of
 * image URLs for 1, a MutableIntState holding the selected index for 2, and a product-card
 * callback for any other value. Items and state must match the kind, because each branch casts
 * them and a wrong type throws ClassCastException when the item composes.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.tokens.AppColors
import app.ui.tokens.AppDimens
import coil3.compose.AsyncImage
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.ProductCard

// Item content for the lazy lists; `kind` selects which list the item belongs to.
fun ShopItemContent(
    items: List<*>,
    state: Any?,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (kind) {
        0 -> {
            val category = items[index] as Category
            // The cast checks only that state is a two-argument function; wrong parameter types
            // surface when select is called. The second argument passed is always null.
            @Suppress("UNCHECKED_CAST")
            val select = state as (Category, Any?) -> Unit
            CategoryRow(category, { select(category, null) })
        }
        1 -> {
            val image = items[index] as String
            @Suppress("UNCHECKED_CAST")
            val images = state as SnapshotStateList<String>
            Box(Modifier.size(72.dp)) {
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.placeholder),
                )
                // Removal overlay: the 999dp radius is clamped so the 22dp box becomes a circle,
                // and wrapContentSize after clickable centres the glyph within the whole tap area.
                // A tap removes the first equal string, so with duplicate URLs the earliest copy
                // goes; because the list is snapshot state, the change recomposes the row.
                Text(
                    "\u2715",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(2.dp)
                        .size(22.dp)
                        .clip(RoundedCornerShape(999.dp))
                        .background(Color.Black.copy(alpha = 0.55f))
                        .clickable { images.remove(image) }
                        .wrapContentSize(),
                    color = Color.White,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        2 -> {
            val image = items[index] as String
            // Selection lives in the shared MutableIntState: the item whose index equals intValue
            // gets a 2dp primary border, the rest a transparent 0dp one; with intValue 1 and a tap
            // on item 3, intValue becomes 3 and the border moves there.
            val selected = state as MutableIntState
            val corner = 12.dp
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(corner))
                    .background(AppColors.placeholder)
                    .border(
                        if (index == selected.intValue) 2.dp else 0.dp,
                        SolidColor(if (index == selected.intValue) AppColors.primary else Color.Transparent),
                        RoundedCornerShape(corner),
                    )
                    .clickable { selected.intValue = index },
                contentScale = ContentScale.Crop,
            )
        }
        else -> {
            // Fallback layout for every kind besides 0, 1 and 2; a tap passes this card to the
            // callback.
            val card = items[index] as ProductCard
            @Suppress("UNCHECKED_CAST")
            val select = state as (ProductCard) -> Unit
            ShopProductItem(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.horizontalPadding),
                { select(card) },
            ) {
                ProductCardDetails(card)
            }
        }
    }
}
