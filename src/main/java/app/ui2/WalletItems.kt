package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.api.ApiClient
import ir.velmetix.app.data.Wallet
import ir.velmetix.app.data.WalletTxn
import ir.velmetix.app.data.Withdrawal
import kotlinx.coroutines.CoroutineScope

// The wallet screen's pieces that WalletScreen and ProductListContent2 call and no other file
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

/** The wallet list's headers and its empty ledger notice: TypographyTokens (RoomLambdaSingletons 27, 28, 29). */
object WalletListSections {
    val transactionsHeader: @Composable LazyItemScope.() -> Unit get() = TypographyTokens.overlineLambda.unchecked()
    val productsHeader: @Composable LazyItemScope.() -> Unit get() = TypographyTokens.buttonLambda.unchecked()
    val emptyProducts: @Composable LazyItemScope.() -> Unit get() = TypographyTokens.codeLambda.unchecked()
}

/** The labels of the balance card's buttons: TypographyTokens (RoomLambdaSingletons 24, 25). */
object WalletButtonLabels {
    val topUp: @Composable RowScope.() -> Unit get() = TypographyTokens.headlineLambda.unchecked()
    val withdraw: @Composable RowScope.() -> Unit get() = TypographyTokens.titleLambda.unchecked()
}

/** The amount fields' labels and the verification prompt: TypographyTokens (FormScreens' amounts, RoomLambdaSingletons 26). */
object WalletComposables {
    val amountLabel: @Composable () -> Unit get() = TypographyTokens.bodyLambda.unchecked()
    val amountFieldLabel: @Composable () -> Unit get() = TypographyTokens.labelLambda.unchecked()
    val secondaryButtonLabel: @Composable RowScope.() -> Unit get() = TypographyTokens.captionLambda.unchecked()
}

/** A withdrawal request (ProductListContent2's rows): AdminListItems' withdrawal row, a card of AdminDetailContent 15. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyItemScope.Transaction(txn: Withdrawal, compact: Boolean) = AdminListItems(6, listOf(txn))(this, 0, currentComposer, 0)

/** A ledger entry (ProductListContent2's rows): AdminListItems' wallet row, a card of WalletTxnContent. */
@Composable
fun LazyItemScope.ProductPointCard(product: WalletTxn) = AdminListItems(7, listOf(product))(this, 0, currentComposer, 0)

/** The wallet list's item keys: 15 a withdrawal request's id, 16 a ledger entry's id. */
class SwitchFunction1(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 15) (item as Withdrawal).id else (item as WalletTxn).id
}
