/*
 * Fetches consent rules for a context and writes them into Compose state; success sets the text
 * and the action together, while failure sets only the error message.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.MarketplaceApi
import ir.velmetix.app.data.ConsentStatus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ConsentStatusLoader(
    repository: MarketplaceApi,
    context: String,
    consentText: MutableState<String>,
    consentAction: MutableState<Action?>,
    loadError: MutableState<String?>,
    node: Action
) {
    runCatching<ConsentStatus> { repository.getConsentStatus(context) }
        .onSuccess { status ->
            consentText.value = status.rules ?: ""
            consentAction.value = node
        }
        .onFailure {
            loadError.value = "خطا در دریافت قوانین غرفه"
        }
}
