/*
 * Flips a banner's active flag with a patch request, bumping the shared counter on success and
 * storing a user-facing error on failure.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.MarketplaceApi
import app.api.updateBanner
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.BannerPatchBody
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SaveBannerCoroutine(
    repository: MarketplaceApi,
    banner: AdminBanner,
    updated: MutableIntState,
    error: MutableState<Any?>,
    loading: MutableState<Any?>
) {
    runCatching {
        repository.updateBanner(
            id = banner.id,
            body = BannerPatchBody(active = !banner.active)
        )
    }.onSuccess {
        updated.intValue += 1
    }.onFailure {
        // An ApiException supplies its own message; any other failure gets the generic text.
        error.value = (it as? ApiException)?.userMessage ?: "خطا در تغییر وضعیت"
    }
    // Reset on both outcomes.
    loading.value = null
}
