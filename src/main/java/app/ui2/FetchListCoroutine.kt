/*
 * Loads a list through the client and stores it only on success; a failure leaves the previous
 * value untouched.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient

private suspend fun FetchListCoroutine(user: ApiClient, me: String, tab: String, compact: MutableState<List<StoreItem>>) {
    runCatching { user.fetchList(me, tab) }.onSuccess { id -> compact.value = id }
}
