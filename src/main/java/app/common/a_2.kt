@file:Suppress("FunctionName", "ClassName")
package app.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ir.velmetix.app.data.ProductDetail

/** The product page's thumbnail row (merged lambda class id 8): a tap shows that image. */
fun a_2(id: Int, product: ProductDetail, imageIndex: MutableIntState): LazyListScope.() -> Unit = {
    itemsIndexed(product.images) { index, url ->
        val selected = index == imageIndex.intValue
        AsyncImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(MaterialTheme.shapes.small)
                .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small) else Modifier)
                .clickable { imageIndex.intValue = index },
        )
    }
}
