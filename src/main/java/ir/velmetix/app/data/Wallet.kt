package ir.velmetix.app.data

import kotlinx.serialization.Serializable

/** The wallet of GET payments/wallet: its balance and its ledger, newest first. */
@Serializable
data class Wallet(
    @JvmField val balance: Long = 0,
    @JvmField val transactions: List<WalletTxn>? = null,
)
