package app.ui2

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.api.getKycRecord
import app.state.IntStateUtils
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope

/**
 * Calls getKycRecord for row.id and reports the result through the given states.
 */
internal suspend fun CoroutineScope.KycReviewAction(
    repository: ApiClient,
    row: AdminKycRow,
    onDone: IntState,
    errorState: MutableState<Any?>,
    loadingState: MutableState<Any?>
) {
    // Failures that are not an ApiException, or that carry a null message, store a fixed fallback
    // string in errorState.
    runCatching {
        repository.getKycRecord(row.id)
    }.fold(
        onSuccess = { IntStateUtils.add(1, onDone) },
        onFailure = {
            errorState.value = (it as? ApiException)?.message ?: "خطا در تأیید"
        }
    )
    // Runs after both outcomes, so loading is cleared either way.
    loadingState.value = null
}
