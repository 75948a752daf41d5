/*
 * Sends one AddStorefrontItemRequest for the card's id, with null as its third argument, through
 * the repository. It then raises countState by one, for example from 4 to 5, so readers of that
 * state can react.
 */
package app.ui2

import app.api.AddStorefrontItemRequest
import app.api.VelmetixApi
import androidx.compose.runtime.MutableState
import ir.velmetix.app.data.ProductCard
import kotlinx.coroutines.CoroutineScope

class ProductCardRefresh(
    private val repository: VelmetixApi,
    private val card: ProductCard,
    private val countState: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failed request is ignored; the counter is bumped either way.
        runCatching {
            repository.performRequest(AddStorefrontItemRequest(repository, card.id, null))
        }
        this.countState.value = this.countState.value + 1
    }
}
