/*
 * Fetches notifications into listState.value; if the call throws, the failure is dropped and
 * listState keeps its previous value.
 */
package app.ui2

import app.api.BackendApi
import kotlinx.coroutines.CoroutineScope

class LoadListJob(
    val repository: BackendApi,
    val listState: N.c0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            repository.fetchNotifications()
        }
        result.onSuccess { listState.value = it }
    }
}
