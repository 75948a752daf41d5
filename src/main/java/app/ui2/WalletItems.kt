package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import format.AppStrings
import ir.velmetix.app.data.Wallet
import ir.velmetix.app.data.WalletTxn
import ir.velmetix.app.data.Withdrawal
import kotlinx.coroutines.CoroutineScope

// The wallet screen's pieces that WalletScreen and ProductListContent2 call and no first-commit file
// in the build holds.

/** WalletScreen's load effect: the wallet into [walletState], the withdrawal requests into [withdrawals]. */
class LoadWalletAction(
    private val walletState: MutableState<Wallet?>,
    private val withdrawals: MutableState<List<Withdrawal>>,
    private val api: ApiClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { api.fetchWallet() }.onSuccess { walletState.value = it }
        runCatching { api.fetchWithdrawals() }.onSuccess { withdrawals.value = it }
    }
}

/** The submit of the withdrawal form is WithdrawClickHandler's validating mode. */
typealias SubmitWithdrawalAction = WithdrawClickHandler

/** The wallet list's headers and its empty ledger notice (RoomLambdaSingletons 27, 28, 23). */
object WalletListSections {
    val transactionsHeader: @Composable LazyItemScope.() -> Unit = { SectionTitle("درخواست\u200cهای برداشت") }
    val productsHeader: @Composable LazyItemScope.() -> Unit = { SectionTitle("تراکنش\u200cها") }
    val emptyProducts: @Composable LazyItemScope.() -> Unit = {
        Text("هنوز تراکنشی نداری", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun SectionTitle(text: String) = Text(text, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)

/** The labels of the balance card's buttons (RoomLambdaSingletons 24, 25). */
object WalletButtonLabels {
    val topUp: @Composable RowScope.() -> Unit = { Text("افزایش موجودی") }
    val withdraw: @Composable RowScope.() -> Unit = { Text("برداشت وجه") }
}

/** The amount fields' labels and the verification prompt (RoomLambdaSingletons 26). */
object WalletComposables {
    val amountLabel: @Composable () -> Unit = { Text("مبلغ (تومان)") }
    val amountFieldLabel: @Composable () -> Unit = { Text("مبلغ (تومان)") }
    val secondaryButtonLabel: @Composable RowScope.() -> Unit = { Text("تکمیل احراز هویت ←") }
}

/** A withdrawal request: amount, status and the IBAN it goes to. */
@Composable
fun Transaction(txn: Withdrawal, compact: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(if (compact) 12.dp else 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier.weight(1f)) {
                Text(AppStrings.formatPrice(txn.amount), style = MaterialTheme.typography.titleSmall)
                Text(txn.iban, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            Text(withdrawalStatuses[txn.status] ?: txn.status, style = MaterialTheme.typography.labelMedium)
        }
    }
}

private val withdrawalStatuses = mapOf("pending" to "در انتظار بررسی", "paid" to "پرداخت شد", "rejected" to "رد شد")

/** A ledger entry: its type by WalletScreen.transactionTypes, its note and its signed amount. */
@Composable
fun ProductPointCard(product: WalletTxn) {
    val types = WalletScreen.transactionTypes as Map<*, *>
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Column(Modifier.weight(1f)) {
            Text((types[product.type] ?: product.type).toString(), style = MaterialTheme.typography.bodyMedium)
            product.note?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall) }
        }
        Text(
            (if (product.amount < 0) "−" else "+") + AppStrings.formatPrice(kotlin.math.abs(product.amount)),
            color = if (product.amount < 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
        )
    }
}

/** The wallet list's item keys: 15 a withdrawal request's id, 16 a ledger entry's id. */
class SwitchFunction1(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 15) (item as Withdrawal).id else (item as WalletTxn).id
}
