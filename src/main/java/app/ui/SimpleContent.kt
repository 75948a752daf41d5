package app.ui

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.displayName
import app.ui.product.StarRating
import ir.velmetix.app.data.SellerPayload

/** The seller profile's product row (SellerPayloadContent's second item): SellerSectionContent's seller kind. */
typealias CallbackContent = SellerSectionContent

/** The seller profile's header (SellerPayloadContent's first item, kind 6): name with the verified mark, bio, rating. */
class SimpleContent(@Suppress("unused") private val kind: Int, private val payload: SellerPayload) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val info = payload.seller
            Text(
                (displayName(info.firstName, info.lastName) ?: "فروشنده") + if (info.identityVerified) " ✔" else "",
                style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold,
            )
            info.bio?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                StarRating(Math.round(payload.rating.average).toInt(), null, currentComposer, 0, 2)
                Text("%.1f (%d نظر)".format(java.util.Locale("fa"), payload.rating.average, payload.rating.count), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
