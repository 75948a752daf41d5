/*
 * Forwards a delivery address, city and postal code, with the session token and two optional
 * states, to StateUtils.sendDeliveryCode, adding no logic of its own.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient

private suspend fun SaveAddressAction(
    repository: ApiClient,
    sessionToken: String,
    storeStimulatedList: MutableState<Any?>?,
    storeStateSettings: MutableState<Any?>?,
    address: String,
    city: String,
    postal: String
) {
    StateUtils.sendDeliveryCode(
        repository,
        sessionToken,
        storeStimulatedList,
        storeStateSettings,
        address,
        city,
        postal
    )
}
