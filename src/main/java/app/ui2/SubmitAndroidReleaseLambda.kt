/*
 * Reads five text fields, sends them as an AndroidReleaseBody through updateAndroidRelease and
 * then reports the outcome through three states. Success sets isReleaseSaved, failure writes a
 * message, and loadingState is reset on both paths.
 */
package app.ui2

import app.api.ApiException
import app.api.ShopApi
import app.api.errorMessage
import app.api.updateAndroidRelease
import ir.velmetix.app.data.AndroidReleaseBody
import kotlinx.coroutines.CoroutineScope

class SubmitAndroidReleaseLambda(
    val repository: ShopApi,
    val versionCodeState: androidx.compose.runtime.MutableState<String>,
    val versionNameState: androidx.compose.runtime.MutableState<String>,
    val minSdkState: androidx.compose.runtime.MutableState<String>,
    val downloadUrlState: androidx.compose.runtime.MutableState<String>,
    val changelogState: androidx.compose.runtime.MutableState<String>,
    val isReleaseSaved: androidx.compose.runtime.MutableState<Boolean>,
    val errorMessageState: androidx.compose.runtime.MutableState<String>,
    val loadingState: androidx.compose.runtime.MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val result = runCatching {
            // Blank or non-numeric input, such as "12a", becomes 0 instead of failing; minSdk is
            // handled the same way.
            val version = versionCodeState.value.toIntOrNull() ?: 0
            val versionName = versionNameState.value
            val minSdk = minSdkState.value.toIntOrNull() ?: 0
            val downloads = downloadUrlState.value
            val changelog = changelogState.value
            // The body takes minSdk second and versionName third, an order different from the one
            // the values are read in.
            repository.updateAndroidRelease(
                AndroidReleaseBody(
                    version,
                    minSdk,
                    versionName,
                    downloads,
                    changelog
                )
            )
        }
        // isReleaseSaved is only ever set to true here; a failed call leaves its earlier value.
        if (result.isSuccess) {
            AdminScreens.setFlagState(isReleaseSaved, true)
        }
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            // An ApiException supplies its own errorMessage; any other exception, or a null
            // message, gets the fixed fallback text.
            errorMessageState.value =
                (exceptionOrNull as? ApiException)?.errorMessage ?: "\u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f"
        }
        loadingState.value = false
    }
}
