package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.VelmetixApi
import auth.AuthViewModel
import ir.velmetix.app.data.StorefrontPatch
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/** Sets a flag state; StorefrontSubmitHandler raises its loading flag with it. */
fun <T> setFlag(state: MutableState<T>, value: T) {
    state.value = value
}

/**
 * The storefront editor's save, launched by StorefrontSubmitHandler with the submitted slug
 * [text]: PATCH storefronts/mine with the name, slug, phone and address; fields left null are not
 * sent and keep their saved values.
 */
internal class SaveStorefrontJob(
    private val repository: VelmetixApi,
    private val storeName: String,
    private val text: String,
    private val context: Context,
    private val isLoading: MutableState<Any?>,
    private val authViewModel: AuthViewModel,
    private val isSaving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val success: MutableState<Any?>,
    private val storefrontName: MutableState<Any?>,
    private val slug: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val logoUrl: MutableState<Any?>,
    private val phone: MutableState<Any?>,
    private val address: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val patch = StorefrontPatch(
            text.trim().lowercase(Locale.ROOT),
            (storefrontName.value as String).trim(),
            (phone.value as String).trim().ifBlank { null },
            (address.value as String).trim().ifBlank { null },
            null,
            null,
            null,
        )
        val result = runCatching { repository.updateStorefront(patch) }
        result.onSuccess {
            slug.value = it.storefront.slug
            error.value = null
            success.value = true
        }
        result.onFailure {
            success.value = false
            error.value = (it as? ApiException)?.serverMessage ?: "ذخیره نشد"
        }
        setFlag(loadingState, false)
    }
}
