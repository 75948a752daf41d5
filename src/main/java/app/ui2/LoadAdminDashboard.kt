/*
 * Fills the admin dashboard's states from seven separate API calls, run one after another in the
 * calling coroutine. Each call is wrapped on its own, so a failure leaves only that state at its
 * previous value and the remaining calls still run.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.api.*
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.ModerationPayload

suspend fun loadAdminDashboard(
    api: VelmetixApi,
    stats: MutableState<AdminStats?>,
    moderation: MutableState<ModerationPayload?>,
    products: MutableState<List<AdminProductRow>>,
    orders: MutableState<List<AdminTransactionRow>>,
    users: MutableState<List<AdminUserRow>>,
    comments: MutableState<List<AdminCommentRow>>,
    withdrawals: MutableState<List<AdminWithdrawalRow>>,
) {
    // A state is written only on success; nothing here clears stale data or reports the error.
    runCatching { api.getAdminStats() }.onSuccess { stats.value = it }
    runCatching { api.fetchModerationPayload() }.onSuccess { moderation.value = it }
    runCatching { api.fetchAdminProducts() }.onSuccess { products.value = it }
    runCatching { api.getAdminTransactions() }.onSuccess { orders.value = it }
    runCatching { api.getAdminUsers() }.onSuccess { users.value = it }
    runCatching { api.fetchAdminComments() }.onSuccess { comments.value = it }
    runCatching { api.fetchAdminWithdrawals() }.onSuccess { withdrawals.value = it }
}
