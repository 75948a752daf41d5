/*
 * Fetches the home payload once and publishes it to bannersState, clearing any earlier error. On
 * failure it stores an API or fallback message instead. loadedState is then set to true whatever
 * happened.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import api.ApiService
import app.api.ApiException
import ir.velmetix.app.data.HomePayload

class LoadBannersCoroutine(
    private val bannersState: MutableState<HomePayload?>,
    private val errorState: MutableState<String?>,
    private val loadedState: MutableState<Boolean>,
    private val repository: ApiService,
) {
    suspend fun run() {
        val value = kotlin.runCatching {
            repository.fetchHomePayload()
        }
        val payload = value.getOrNull()
        // A null payload counts as neither success nor failure and leaves both states unchanged.
        if (payload != null) {
            bannersState.value = payload
            errorState.value = null
        }
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            errorState.value = (throwable as? ApiException)?.apiMessage ?: "خطا در دریافت بنرها"
        }
        // True is also set after a failure, so it marks that an attempt finished, not that banners
        // exist.
        loadedState.value = true
    }
}
