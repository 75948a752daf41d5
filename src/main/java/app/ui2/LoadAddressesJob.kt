/*
 * Fills the address state from the API and preselects the default address only when nothing is
 * selected yet. When stops is non-empty, it then fetches delivery points for id. A failed call
 * leaves its state unchanged.
 */
package app.ui2

import ir.velmetix.app.data.Address
import app.api.ApiService
import ir.velmetix.app.data.DeliveryPoint

suspend fun loadAddressesJob(
    stops: List<*>,
    api: ApiService,
    addresses: androidx.compose.runtime.MutableState<List<Address>?>,
    selectedAddressId: androidx.compose.runtime.MutableState<kotlin.String?>,
    id: kotlin.String,
    stopPoints: androidx.compose.runtime.MutableState<List<DeliveryPoint>?>,
) {
    runCatching { api.getAddresses() }
        .onSuccess { list ->
            addresses.value = list
            if (selectedAddressId.value == null) {
                // If no address is flagged as default, the selection stays null.
                selectedAddressId.value = list.firstOrNull { it.isDefault }?.id
            }
        }
    if (stops.isEmpty()) return
    runCatching { api.fetchDeliveryPoints(id) }
        .onSuccess { loaded -> stopPoints.value = loaded }
}
