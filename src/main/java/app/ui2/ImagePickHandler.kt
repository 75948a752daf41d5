/*
 * Handles an image picker's result. A non-null uri raises the loading flag, then launches a new
 * ImageUploadTask in the caller's scope. The task is given the context, uri, repository, folder
 * and all four state holders.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Marks loading and starts the upload of a picked image; a null uri is ignored. */
class ImagePickHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val loadingState: N.c0_2,
    @JvmField val context: Context,
    @JvmField val repository: ApiClient,
    @JvmField val folder: String,
    @JvmField val pathState: N.c0_2,
    @JvmField val messageState: N.c0_2,
    @JvmField val statusState: N.c0_2,
) : Function1<Uri?, Unit> {
    override fun invoke(value: Uri?) {
        val uri = value
        if (uri != null) {
            // Raised before launch, so loading shows while the coroutine is still pending.
            loadingState.setValue(true)
            val task = ImageUploadTask(
                context, uri, repository, folder, pathState, messageState, statusState, loadingState, null,
            )
            scope.launch(block = task)
        }
    }
}
