/*
 * Sends a delete request for one banner and reports the result through Compose state. On success
 * it clears the shown banner and bumps a counter, on failure it stores a message, and then it
 * clears the deleting marker.
 */
package app.ui2

import api.ApiClient
import app.api.ApiException
import app.api.errorMessage
import api.DeleteBannerRequest
import androidx.compose.runtime.MutableIntState
import ir.velmetix.app.data.AdminBanner
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState

suspend fun DeleteBannerAction(
    viewModel: ApiClient,
    banner: AdminBanner,
    bannerState: MutableState<AdminBanner?>,
    onDeleted: IntState,
    errorState: MutableState<String?>,
    deletingState: MutableState<AdminBanner?>
) {
    val result = kotlin.runCatching<kotlin.Unit> {
        viewModel.performRequest(DeleteBannerRequest(viewModel, banner.id, null))
    }
    if (result.isSuccess) {
        // onDeleted must really be a MutableIntState at runtime, or this cast throws.
        bannerState.value = null
        (onDeleted as MutableIntState).intValue += 1
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        val errorMessage: String? = (error as? ApiException)?.errorMessage
        errorState.value = errorMessage ?: "خطا در حذف بنر"
    }
    deletingState.value = null
}
