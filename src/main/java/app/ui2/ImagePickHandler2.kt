/*
 * Acts as a picker callback that receives an optional content Uri and starts a document upload for
 * it. It reads the current title, and only when a Uri arrived and the title is non-empty does it
 * raise loadingState and launch a coroutine in the given scope. That coroutine builds a
 * DocumentUploader from the context, Uri, repository, title and the state holders.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImagePickHandler2(
    private val scope: CoroutineScope,
    private val titleState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val repository: ApiService,
    private val progressState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val imageState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val resultState: MutableState<String?>,
    private val busyState: MutableState<String?>,
    private val doneState: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val title = titleState.value
        // A null Uri or an empty title makes the call do nothing, leaving loadingState unchanged.
        if (uri != null && (title.length > 0)) {
            // The flag is raised synchronously before the launch, and the same holder is passed to
            // DocumentUploader as its last argument.
            loadingState.value = true
            scope.launch {
                // The title passed here is the value read at pick time, not a later state value.
                DocumentUploader(context, uri, repository, title, progressState, messageState, imageState, statusState, resultState, busyState, doneState, loadingState)
            }
        }
    }
}
