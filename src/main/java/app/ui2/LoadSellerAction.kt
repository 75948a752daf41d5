/*
 * Loads the payload for a fixed seller id into sellerState, leaving the state unchanged if the
 * fetch throws.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import ir.velmetix.app.data.SellerPayload

class LoadSellerAction(
    private val sellerState: MutableState<SellerPayload?>,
    private val repository: VelmetixApi,
    private val sellerId: String,
)  {
    suspend fun run() {
        runCatching { repository.fetchSellerPayload(sellerId) }.onSuccess { sellerState.value = it }
    }
}
