/*
 * Sends a create-category request built from the form states, then resets the form when it
 * succeeds and shows the failure message when it does not. Either way it ends by setting the
 * loading state to false. Name, icon and image URL pass through StringUtils before they are sent,
 * and a blank icon or image goes out as null. After a successful create, the reload counter is
 * handed to ApiRequests.bump.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiRequests
import app.api.VelmetixApi
import app.core.IntState
import app.util.StringUtils
import ir.velmetix.app.data.CategoryCreateBody

class CreateCategoryAction(
    private val repository: VelmetixApi,
    private val nameState: MutableState<String?>,
    private val parentIdState: MutableState<String?>,
    private val descriptionState: MutableState<String?>,
    private val imageUrlState: MutableState<String?>,
    private val iconUrlState: MutableState<String?>,
    private val reloadCounter: IntState,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean?>,
)  {
    suspend fun run() {
        val result = runCatching {
            // A null name fails this cast inside runCatching, so it ends as the fallback error
            // text instead of escaping the method.
            val name = StringUtils.trim(nameState.value as String).toString()
            val parentId = parentIdState.value
            val icon = StringUtils.trim(iconUrlState.value as String).toString().let { if (StringUtils.isBlank(it)) null else it }
            val image = StringUtils.trim(imageUrlState.value as String).toString().let { if (StringUtils.isBlank(it)) null else it }
            repository.createCategory(CategoryCreateBody(name, parentId, icon, image))
        }
        if (result.isSuccess) {
            nameState.value = ""
            descriptionState.value = ""
            imageUrlState.value = ""
            iconUrlState.value = ""
            parentIdState.value = null
            ApiRequests.bump(1, reloadCounter)
        }
        result.exceptionOrNull()?.let { errorState.value = (it as? ApiException)?.message ?: "\u0627\u0641\u0632\u0648\u062f\u0646 \u0646\u0634\u062f" }
        loadingState.value = false
    }
}
