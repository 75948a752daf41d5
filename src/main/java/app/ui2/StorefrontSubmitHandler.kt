/*
 * Starts a storefront save from submitted text. invoke marks loadingState as busy, then packs the
 * text together with the repository, the context, the auth view model and every editor state into
 * a SaveStorefrontJob. It launches that job in the held coroutine scope.
 */
package app.ui2

import android.content.Context
import app.api.VelmetixApi
import auth.AuthViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StorefrontSubmitHandler(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val storeRepository: VelmetixApi,
    private val storeName: String,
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
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The flag is set before the launch, so it is already in place when the job starts. invoke
        // returns at once without waiting for the save, and each call launches a separate job.
        setFlag(loadingState, true)
        val job = SaveStorefrontJob(storeRepository, storeName, text, context, isLoading, authViewModel, isSaving, error, success, storefrontName, slug, description, logoUrl, phone, address, loadingState)
        scope.launch(block = job)
    }
}
