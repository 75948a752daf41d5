/*
 * Sets the output list to a product search on the query, but only when the cache state is null and
 * the query is not blank; in every other case the list is emptied.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.ui2.PickedProduct as CachedUser

class LoadSlotListJob(
    private val cacheState: MutableState<CachedUser?>,
    private val queryState: MutableState<String>,
    private val listRepository: VelmetixApi,
    private val outputState: MutableState<List<Any?>>
) {
    suspend fun run() {
        val cached = cacheState.value
        if (cached != null) {
            outputState.value = emptyList()
        } else if (queryState.value.isBlank()) {
            outputState.value = emptyList()
        } else {
            // A failing search, cancellation included, is caught here and also gives an empty
            // list.
            outputState.value = runCatching {
                listRepository.searchProducts(queryState.value, null, null, null, null)
            }.getOrElse {
                emptyList()
            }
        }
    }
}
