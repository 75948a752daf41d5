/*
 * Renders one row of a lazy list as a clickable full-width card. The banner at the given index is
 * handed to BannerContent together with the shared scope, repository and state holders, so that
 * content can act on the banner and report back through them.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import api.ApiRepository
import components.clickableCard
import ir.velmetix.app.data.AdminBanner
import kotlinx.coroutines.CoroutineScope

class BannerItemContent(
    val banners: List<AdminBanner>,
    val scope: CoroutineScope,
    val repository: ApiRepository,
    val errorState: MutableState<String>,
    val onChanged: MutableIntState,
    val selectedState: MutableState<String>,
    val loadingState: MutableState<String>
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within banners, or the lookup throws while the item is composed.
        clickableCard(
            modifier = Modifier.fillMaxWidth(),
            content = {
                BannerContent(
                    banners[index], scope, repository, errorState, onChanged, selectedState, loadingState
                )
            }
        )
    }
}
