package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import ir.velmetix.app.data.CreateProductBody
import kotlinx.coroutines.CoroutineScope

// The two jobs ProductSaveAction launches, which no file declared.

/**
 * Kind 1, the Android release's save: SubmitAndroidReleaseLambda with each value in the slot it means
 * (the action's fifth state is the notes, its sixth the store link).
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.saveReleaseRequest(
    api: ApiClient, versionCode: MutableState<String>, versionName: MutableState<String>, minVersion: MutableState<String>,
    notes: MutableState<String>, link: MutableState<*>, saved: MutableState<Boolean>, error: MutableState<String?>,
    saving: MutableState<Boolean>,
) = SubmitAndroidReleaseLambda(
    api, versionCode, versionName, minVersion, link as MutableState<String>, notes, saved, error as MutableState<String>, saving,
)(this)

/**
 * Kind 0, which no screen builds: creates the product through the API with the form's fields, its category
 * the one at [categoryIndex] in the category list as getCategories loads it (a reading of the call, nothing
 * in the code says what the index points into).
 */
suspend fun addProduct(
    api: ApiClient, loading: MutableState<Boolean>, title: MutableState<String>, description: MutableState<String>,
    price: MutableState<String>, image: MutableState<String>, categoryIndex: MutableIntState,
    error: MutableState<String?>, saving: MutableState<Boolean>,
) {
    loading.value = true
    runCatching {
        api.createProduct(
            CreateProductBody(
                categoryId = api.getCategories().getOrNull(categoryIndex.intValue)?.id,
                title = title.value,
                description = description.value.takeIf { it.isNotBlank() },
                images = listOf(image.value).filter { it.isNotBlank() },
                refPrice = price.value.toLongOrNull() ?: 0L,
            ),
        )
    }.onFailure {
        error.value = (it as? ApiException)?.message ?: "خطا در ذخیره"
    }
    loading.value = false
    saving.value = false
}
