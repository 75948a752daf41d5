package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** The wallet of GET payments/wallet: its balance and its ledger, newest first. */
@Serializable
data class Wallet(
    val balance: Long = 0,
    val transactions: List<WalletTxn>? = null,
)
