/*
 * Replaces the delivery-point list with a fresh fetch, keeping the old list if the call fails.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import ir.velmetix.app.data.DeliveryPoint

suspend fun loadPendingList(
    api: VelmetixApi,
    state: MutableState<List<DeliveryPoint>>,
) {
    runCatching { api.fetchDeliveryPoints() }.onSuccess { state.value = it }
}
