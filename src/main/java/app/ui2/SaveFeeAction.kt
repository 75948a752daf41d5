/*
 * Runs a fee-settings save as a no-argument callable. It validates the input, sets the shared
 * saving, error and dialog state, then launches a coroutine that runs FeeSettingsSaveCoroutine.
 * Saving is cleared however the coroutine ends.
 */
package app.ui2

import ir.velmetix.app.data.ApiService
import androidx.compose.runtime.MutableState
import app.api.ApiException
import kotlinx.coroutines.launch

class SaveFeeAction(
    val fee: Double?,
    val inputValid: Boolean,
    val scope: kotlinx.coroutines.CoroutineScope,
    val error: androidx.compose.runtime.MutableState<kotlin.String?>,
    val saving: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    val show: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    val maxDiscount: androidx.compose.runtime.MutableState<kotlin.String?>,
    val maxShopFee: androidx.compose.runtime.MutableState<kotlin.String?>,
    val api: ApiService,
) : Function0<Unit> {
    override fun invoke() {
        // A null fee makes the call do nothing at all.
        fee?.let { f ->
            if (!inputValid) {
                error.value = "سقف کارمزد نمی‌تواند از حداقل کارمزد کمتر باشد."
                // This is a non-local return from invoke, so only error changes.
                return
            }
            saving.value = true
            error.value = null
            // The dialog closes before the request starts, so any failure message appears with the
            // dialog already hidden.
            show.value = false
            scope.launch {
                runCatching {
                    // Both limit states are cast unchecked to non-null String state. The same
                    // show, error and saving objects are passed through.
                    @Suppress("UNCHECKED_CAST") FeeSettingsSaveCoroutine(maxDiscount as MutableState<String>, maxShopFee as MutableState<String>, api, f, show, error, saving).run()
                }
                    .onSuccess {
                        saving.value = false
                    }
                    .onFailure {
                        // An ApiException shows its own message, and anything else shows fixed
                        // fallback text.
                        error.value = (it as? ApiException)?.message ?: "خطا در ذخیره"
                        saving.value = false
                    }
            }
        }
    }
}
