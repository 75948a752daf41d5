package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.SupportUiUtils
import format.AppStrings
import ir.velmetix.app.data.PaymentRow

object PaymentHistory {
    /**
     * Payment history, route `transactions`: top-ups and order payments, newest first, loaded by the
     * first-commit loader. Its rows stand in for AdminListItems' payment rows until that class comes in.
     */
    @Composable
    fun paymentScreen() {
        val api = rememberApiClient()
        val rows = remember { mutableStateOf<List<*>?>(null) }
        LaunchedEffect(Unit) { loadAllItemsCoroutine(api, rows as MutableState<List<*>>) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (rows.value?.isEmpty() == true) item(content = WalletListSections.emptyProducts)
            items(rows.value.orEmpty().map { it as PaymentRow }, key = { it.id }) { row ->
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Column(Modifier.weight(1f)) {
                            Text(if (row.purpose == "topup") "شارژ کیف پول" else "پرداخت سفارش", style = MaterialTheme.typography.titleSmall)
                            Text(SupportUiUtils.date(row.createdAt), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        }
                        Column {
                            Text(AppStrings.formatPrice(row.amount), style = MaterialTheme.typography.bodyMedium)
                            Text(if (row.status == "paid") "پرداخت شده" else "در انتظار پرداخت", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }
}
