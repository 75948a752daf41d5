package composables

import androidx.compose.runtime.MutableState
import api.BackendApi
import app.ui2.FetchCategories
import ir.velmetix.app.data.Category
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The categories screen's load effect: fetches the category tree into [categories]; a failed
 * fetch leaves the list as it was.
 */
class LoadCategoriesEffect(
    private val api: BackendApi,
    private val categories: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        FetchCategories(api, categories as MutableState<List<Category>>)(scope)
}
