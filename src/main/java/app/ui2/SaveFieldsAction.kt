/*
 * Passes first name, last name and email, with the session token and an optional state, straight
 * to StateUtils.sendListMessage.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient

private suspend fun SaveFieldsAction(
    repository: ApiClient,
    sessionToken: String,
    storeStimulatedList: MutableState<Any?>?,
    firstName: String,
    lastName: String,
    email: String
) {
    StateUtils.sendListMessage(
        repository,
        sessionToken,
        storeStimulatedList,
        firstName,
        lastName,
        email
    )
}
