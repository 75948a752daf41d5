package screens

import N.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.displayName
import format.AppStrings
import ir.velmetix.app.data.FulfillmentOrder

/** An order of the seller's preparation queue (ScreenContentBlock kind 5), in its compiled shape. */
object FulfillmentCards {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderCard(order: FulfillmentOrder, onOpen: () -> Unit, composer: Composer, changed: Int) = composer.emit {
        Card(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text((displayName(order.buyer.firstName, order.buyer.lastName) ?: order.buyer.phone) + " · " + order.qty + " عدد · " +
                    AppStrings.formatPrice(order.amount))
                order.address?.let { Text(it.city + "، " + it.line, style = MaterialTheme.typography.bodySmall) }
                order.point?.let { Text(it.title + " · " + it.address, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
