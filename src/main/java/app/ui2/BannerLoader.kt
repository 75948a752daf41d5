/*
 * Fetches the admin banner list into a state holder and does nothing when isLoading is false. A
 * failed fetch is swallowed, which leaves the previous value, possibly null, in place.
 */
package app.ui2

import ir.velmetix.app.data.AdminBanner
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import api.ApiRepository
import app.api.getBanners

class BannerLoader(
    val isLoading: Boolean,
    val repository: ApiRepository,
    val banners: MutableState<List<AdminBanner>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!isLoading) {
            return
        }
        val result = runCatching { repository.getBanners() }
        result.onSuccess { list ->
            banners.value = list
        }
    }
}
