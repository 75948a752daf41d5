package components

import app.ui.AdminWidgets
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import theme.Palette

/** Product widgets, in the compiled shape their callers use (composer, changed flags, default mask). */
object ProductViews {
    /** A price line: bold in the primary colour unless [plain]; bit 2 of [default] means not plain. */
    @JvmStatic
    fun styledText(text: String, modifier: Modifier?, plain: Boolean, composer: Composer, changed: Int, default: Int) =
        app.ui.styledText(text, modifier, plain, composer, changed, default)

    /**
     * A product's square image, [size] dp (64 by default, bit 2), or the basket placeholder when
     * there is no [imageUrl]; bit 3 defaults the modifier.
     */
    @JvmStatic
    fun titledImage(imageUrl: String?, title: String, size: Float, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        app.ui.titledImage(imageUrl, title, size, modifier, composer, changed, default)

    /** The price line under the name the seller rows call it by: [styledText]. */
    @JvmStatic
    fun priceText(text: String, modifier: Modifier?, plain: Boolean, composer: Composer, changed: Int, default: Int) =
        styledText(text, modifier, plain, composer, changed, default)

    /** A status with its [label]: AdminWidgets.statusBadge. */
    @JvmStatic
    fun statusBadge(status: String, label: String, composer: Composer, changed: Int) = AdminWidgets.statusBadge(status, label, composer, changed)
}

/** The seller and order rows' name for the product widgets. */
typealias CommonViews = ProductViews

@Composable
internal fun StyledText(text: String, modifier: Modifier, plain: Boolean) {
    if (plain) {
        Text(text, modifier, style = MaterialTheme.typography.bodyMedium)
    } else {
        Text(text, modifier, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
internal fun TitledImage(imageUrl: String?, title: String, size: Float, modifier: Modifier) {
    Box(modifier.size(size.dp).clip(MaterialTheme.shapes.small).background(Palette.imageBackground), contentAlignment = Alignment.Center) {
        if (imageUrl == null) {
            Text("\ud83e\uddfa", style = MaterialTheme.typography.headlineSmall)
        } else {
            AsyncImage(imageUrl, title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
