/*
 * Sends a DeleteOrderListRequest for addressId through the store API. It then calls ApiRequests.p
 * with 1 and onRefresh, even after a failure.
 */
package app.ui2

import androidx.compose.runtime.IntState
import app.api.DeleteOrderListRequest
import app.api.StoreApi
import app.common.ApiRequests

suspend fun loadSuspendAction(repository: StoreApi, addressId: String, onRefresh: IntState) {
    try {
        repository.performRequest(DeleteOrderListRequest(repository, addressId, null))
    } catch (_: Throwable) {
        // Failures are ignored
    }
    ApiRequests.p(0 + 1, onRefresh)
}
