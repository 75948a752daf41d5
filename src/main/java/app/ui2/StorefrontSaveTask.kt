/*
 * Builds a StorefrontPatch from the edited storefront fields and sends it with updateStorefront,
 * catching any failure. On success it sets savedState and increases versionState. On failure it
 * writes a message to errorState. In both cases loadingState is set to false at the end.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.VelmetixApi
import ir.velmetix.app.data.StorefrontPatch
import java.util.Locale

class StorefrontSaveTask(
    private val repository: VelmetixApi,
    private val slugState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val savedState: MutableState<Boolean>,
    private val versionState: MutableState<Int>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Locale.ROOT keeps lowercasing independent of the device locale: "  MyShop " becomes
        // "myshop".
        val slug = slugState.value.trim().lowercase(Locale.ROOT)
        val title = titleState.value.trim()
        val patch = StorefrontPatch(
            slug,
            title,
            phoneState.value.trim().ifBlank { null },
            this.addressState.value.trim().ifBlank { null },
            cityState.value.trim().ifBlank { null },
            postalCodeState.value.trim().ifBlank { null },
            this.enabledState.value,
        )
        val result = runCatching {
            this.repository.updateStorefront(patch)
        }
        if (result.isSuccess) {
            this.savedState.value = true
            this.versionState.value = this.versionState.value + 1
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            // An ApiException supplies userMessage; any other error, or a null userMessage, falls
            // back to the fixed text.
            this.errorState.value = (e as? ApiException)?.userMessage ?: "ذخیره نشد"
        }
        this.loadingState.value = false
    }
}
