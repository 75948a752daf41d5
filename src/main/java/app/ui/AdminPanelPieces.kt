package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import ir.velmetix.app.data.AdminStorefront
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import N.emit

// The small widgets AdminPanelContent's cards and the gallery overlay call.

object CommonViews {
    /** A status chip: AdminWidgets.statusBadge with [label]. */
    @JvmStatic
    fun statusChip(tone: String, label: String, composer: Composer, changed: Int) = AdminWidgets.statusBadge(tone, label, composer, changed)

    /** A round image of [size] dp, or the first letter of [name] when there is no [url]; default bit 3: no modifier. */
    @JvmStatic
    fun avatar(url: String?, name: String, size: Int, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composer.emit {
        val base = (if (default and 8 != 0) Modifier else modifier ?: Modifier).size(size.dp).clip(CircleShape)
        if (url != null) {
            AsyncImage(url, name, base, contentScale = ContentScale.Crop)
        } else {
            Box(base.background(Color(0xFFEEEEEE)), contentAlignment = Alignment.Center) { Text(name.take(1)) }
        }
    }
}

object GalleryContents {
    /** The gallery overlay's close button icon. */
    @JvmField val closeIcon: @Composable () -> Unit = { Text("\u2715", color = Color.White, style = MaterialTheme.typography.titleLarge) }
}

/** The gallery overlay's page indicator: ScreenContentBlock kind 0 (the current page of the images, as "2 / 5"). */
typealias PageIndicator = ScreenContentBlock

/** The storefront card's button label (kind 4): AdminListItemContent's kind 4. */
fun ButtonContent(kind: Int, storefront: AdminStorefront) = ItemContent(kind, storefront)
