/*
 * Adds an address through the API client, then reloads the whole address list into the shared
 * state only when adding succeeded.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiClient
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AddressBody
import kotlinx.coroutines.CoroutineScope

class AddressListLoader(
  private val repository: ApiClient,
  private val addressBody: AddressBody,
  private val resultState: MutableState<List<Address>>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val result = runCatching { repository.addAddress(addressBody) }
    if (result.isSuccess) {
      // This call is not wrapped in runCatching, so a failing reload propagates to the caller.
      resultState.value = repository.getAddresses()
    }
  }
}
