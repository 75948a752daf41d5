package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ir.velmetix.app.data.Banner

/** The home banners row's items (kind 0, the only kind called): each banner's image with its title at the bottom. */
class ListRowContent(@Suppress("unused") private val kind: Int, private val list: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list as List<Banner>, key = { it.id }) { banner ->
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .aspectRatio(2.3333333f)
                    .clip(MaterialTheme.shapes.large)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.BottomStart,
            ) {
                if (banner.imageUrl.isNotBlank()) {
                    AsyncImage(banner.imageUrl, banner.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
                if (banner.title.isNotBlank()) {
                    Text(banner.title, modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
