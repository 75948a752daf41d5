package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.velmetix.app.data.PaymentRow

object PaymentHistory {
    /**
     * Payment history, route `transactions`: top-ups and order payments, newest first, loaded by the
     * existing loader; its rows are AdminListItems' payment rows.
     */
    @Composable
    fun paymentScreen() {
        val api = rememberApiClient()
        val rows = remember { mutableStateOf<List<*>?>(null) }
        LaunchedEffect(Unit) { loadAllItemsCoroutine(api, rows as MutableState<List<*>>) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (rows.value?.isEmpty() == true) item(content = RadiusTokens.cornerLambda.unchecked())
            val payments = rows.value.orEmpty().map { it as PaymentRow }
            items(payments.size, key = { payments[it].id }, itemContent = AdminListItems(5, payments).unchecked())
        }
    }
}
