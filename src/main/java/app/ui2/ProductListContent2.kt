/*
 * Builds the wallet screen as LazyListScope content. It emits the balance block first, then,
 * depending on state, the top-up form, the transactions panel and a message banner, followed by
 * the withdrawal section and the product cards. Shared MutableState values decide which items are
 * emitted each time this content runs. Several of those states are held as Any? and are passed to
 * the item builders through unchecked().
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import ir.velmetix.app.data.Wallet
import ir.velmetix.app.data.WalletTxn
import ir.velmetix.app.data.Withdrawal
import androidx.compose.runtime.currentComposer
import N.unchecked
import kotlinx.coroutines.CoroutineScope

class ProductListContent2(
    private val products: List<WalletTxn>,
    private val detailActions: Boolean,
    private val wallet: MutableState<Wallet?>,
    private val topUpOpen: MutableState<Any?>,
    private val topUpError: MutableState<Any?>,
    private val showTransactions: MutableState<Any?>,
    private val transactionPage: MutableState<Any?>,
    private val transactionMessage: MutableState<Any?>,
    private val transactionFilterState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val api: VelmetixApi,
    private val context: Context,
    private val topUpAmount: MutableState<Any?>,
    private val topUpLoading: MutableState<Any?>,
    private val confirmDeleteAction: () -> Unit,
    private val deleteTransactionChecked: MutableState<Any?>,
    private val clearTransactionsAllUsers: MutableState<Any?>,
    private val cacheRefreshToken: MutableIntState,
    private val transactionItems: MutableState<List<Withdrawal>>,
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in a fixed order. The products header is always present, and every other
     * section depends on state.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            WalletBalanceItem(
                detailActions,
                wallet,
                topUpOpen,
                topUpError,
                showTransactions,
                transactionPage,
                transactionMessage,
                transactionFilterState,
            )
        }
        // The top-up form (PointListItem) is shown only while topUpOpen is true, and disappears when it turns
        // false.
        if (topUpOpen.value == true) {
            listScope.item {
                // PointListItem is built with the form's states and then invoked with this item
                // scope to emit its content.
                PointListItem(
                    topUpAmount.unchecked(),
                    topUpLoading.unchecked(),
                    topUpError.unchecked(),
                    topUpOpen.unchecked(),
                    api,
                    context,
                    scope,
                )(this)
            }
        }
        // Comparing an Any? state with true hides the section when the value is null or is not a
        // Boolean.
        if (showTransactions.value == true) {
            listScope.item {
                // WalletScreenContent gets the same page, message and filter states that
                // WalletBalanceItem received, so both act on one set of values. It is invoked with
                // no arguments.
                WalletScreenContent(
                    scope,
                    api,
                    confirmDeleteAction,
                    deleteTransactionChecked.unchecked(),
                    clearTransactionsAllUsers.unchecked(),
                    transactionPage.unchecked(),
                    transactionMessage.unchecked(),
                    transactionFilterState.unchecked(),
                    wallet.unchecked(),
                    showTransactions.unchecked(),
                    cacheRefreshToken,
                )()
            }
        }
        // The message must be a String; any other non-null value makes the cast throw while the
        // item composes.
        transactionMessage.value?.let { message ->
            listScope.item { MessageBanner(message as String, 0)(this, currentComposer, 0) }
        }
        // The withdrawal header and rows appear only when transactionItems has entries; an empty
        // list emits neither.
        if (transactionItems.value.isNotEmpty()) {
            listScope.item(content = WalletListSections.transactionsHeader)
            listScope.items(
                items = transactionItems.value,
                key = SwitchFunction1(15),
            ) { txn ->
                Transaction(
                    txn = txn,
                    compact = true,
                )
            }
        }
        listScope.item(content = WalletListSections.productsHeader)
        // The empty-products line waits for a non-null wallet, so with a null wallet and no
        // products only the header is shown.
        if (wallet.value != null && products.isEmpty()) {
            listScope.item(content = WalletListSections.emptyProducts)
        }
        listScope.items(
            items = products,
            key = SwitchFunction1(16),
        ) { product ->
            ProductPointCard(
                product = product,
            )
        }
    }
}
