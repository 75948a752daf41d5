/*
 * Sends a product update request and then raises the count by one. The runCatching result is
 * dropped, so the count goes up even when the request fails.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ProductUpdateBlock
import app.api.VelmetixApi
import ir.velmetix.app.data.ProductCard

class IncrementCountAction(
    private val repository: VelmetixApi,
    private val product: ProductCard,
    private val countState: MutableState<Int>,
)  {
    suspend fun run() {
        runCatching { repository.performRequest(ProductUpdateBlock(repository, product.id)) }
        countState.value += 1
    }
}
