/*
 * Sends the inverse of the captured storefront's active flag and reports back through Compose
 * state: success clears confirmTargetState and increments refreshCounter, failure puts an error
 * text in errorState, and processingIdState is cleared in both cases.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.errorMessage
import app.api.ApiRepository
import app.api.setStorefrontActive
import ir.velmetix.app.data.AdminStorefront
import kotlinx.coroutines.CoroutineScope

class StorefrontUpdateCoroutine(
    val api: ApiRepository,
    val storefront: AdminStorefront,
    val confirmTargetState: MutableState<Any?>,
    val refreshCounter: MutableIntState,
    val errorState: MutableState<Any?>,
    val processingIdState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Toggles the storefront's active flag
        val result = runCatching { api.setStorefrontActive(storefront.id, !storefront.isActive) }
        // Example: a storefront captured with isActive true sends false, and one with false sends
        // true.
        result.onSuccess {
            confirmTargetState.value = null
            refreshCounter.intValue += 1
        }
        val error = result.exceptionOrNull()
        // On failure the confirm target stays set and the counter does not change; a
        // non-ApiException, or a null errorMessage, uses the fixed fallback text.
        if (error != null) {
            errorState.value = (error as? ApiException)?.errorMessage
                ?: "\u062e\u0637\u0627 \u062f\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0648\u0636\u0639\u06cc\u062a \u063a\u0631\u0641\u0647"
        }
        processingIdState.value = null
    }
}
