/*
 * Adapts category submission to a (String) -> Unit callback. The loading flag is set to true at
 * once on the calling thread. A new coroutine in the given scope then runs a
 * SubmitCategoryCoroutine with the given name, context and session, along with all of the form,
 * reload, error and result states.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitCategoryLauncher(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean?>,
    private val repository: VelmetixApi,
    private val userToken: String,
    private val context: Context,
    private val session: AuthViewModel,
    private val categoryNameState: MutableState<String?>,
    private val parentIdState: MutableState<String?>,
    private val descriptionState: MutableState<String?>,
    private val imageUrlState: MutableState<String?>,
    private val iconUrlState: MutableState<String?>,
    private val reloadState: MutableState<Int>,
    private val errorState: MutableState<String?>,
    private val isLoadingState: MutableState<Boolean?>,
    private val resultState: MutableState<Any?>,
) : (String) -> Unit {
    override fun invoke(categoryName: String) {
        // This is set before launch, so the loading state is already true before the coroutine is
        // scheduled. The same loadingState is also handed to the coroutine as its last argument.
        StateUtils.setBooleanState(loadingState, true)
        scope.launch {
            SubmitCategoryCoroutine(
                repository, userToken, categoryName, context, session,
                categoryNameState, parentIdState, descriptionState,
                imageUrlState, iconUrlState, reloadState, errorState, isLoadingState, resultState, loadingState
            )()
        }
    }
}
