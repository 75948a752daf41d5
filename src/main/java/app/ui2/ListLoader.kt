/*
 * Loads categories into Compose state; on failure nothing is reported and the previous list stays
 * as it was.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.MarketplaceApi
import ir.velmetix.app.data.Category as CategoryNode
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ListLoader(
    repository: MarketplaceApi,
    categories: MutableState<List<CategoryNode>>
) {
    runCatching { repository.getCategories() }
        .onSuccess { categories.value = it }
}
