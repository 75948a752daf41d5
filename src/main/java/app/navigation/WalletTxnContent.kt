package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.WalletScreen
import format.AppStrings
import ir.velmetix.app.data.WalletTxn
import N.emit

/** A ledger entry's card body (AdminListItems' wallet rows): its type by WalletScreen.transactionTypes, its note and its signed amount. */
class WalletTxnContent(private val product: WalletTxn, private val positive: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val types = WalletScreen.transactionTypes as Map<*, *>
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier.weight(1f)) {
                Text((types[product.type] ?: product.type).toString(), style = MaterialTheme.typography.bodyMedium)
                product.note?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall) }
            }
            Text(
                (if (positive) "+" else "−") + AppStrings.formatPrice(kotlin.math.abs(product.amount)),
                color = if (positive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            )
        }
    }
}
