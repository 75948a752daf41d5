/*
 * Fetches addresses from the repository and stores them in the given state. On any failure the
 * state keeps its previous value.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiRepository

internal class LoadItemsAction(
    private val repository: ApiRepository,
    private val listState: MutableState<Any?>,
) {
    suspend fun run() {
        runCatching { this.repository.getAddresses() }
            .onSuccess { items -> this.listState.value = items }
    }
}
