/*
 * Asks the API for the row's KYC record with the token. On success it drops the held row and moves
 * the navigator counter on by one. On failure it stores the ApiException message or a fixed
 * fallback.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.api.fetchAdminKyc
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.kycRowFetcher(
    repository: ApiClient,
    row: AdminKycRow,
    token: String,
    rowState: MutableState<AdminKycRow?>,
    navigator: MutableIntState,
    errorState: MutableState<String?>,
    progressState: MutableState<String?>
) {
    runCatching {
        repository.fetchAdminKyc(row.id, token)
    }.onSuccess {
        rowState.value = null
        navigator.intValue += 1
    }.onFailure { ex ->
        errorState.value = (ex as? ApiException)?.message
            ?: "\u062e\u0637\u0627 \u062f\u0631 \u0631\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a"
    }
    // Runs after either outcome.
    progressState.value = null
}
