/*
 * Deletes the given address through the API, discarding any error, then increments refreshCounter.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiRepository
import app.api.DeleteAddress
import ir.velmetix.app.data.Address
import kotlinx.coroutines.CoroutineScope

class AddressSaveCoroutine(
    val api: ApiRepository,
    val address: Address,
    val refreshCounter: MutableIntState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching { api.performRequestResult(DeleteAddress(api, address.id)) }
        // Runs after runCatching whatever its outcome, so the counter rises even when the delete
        // failed.
        refreshCounter.intValue += 1
    }
}
