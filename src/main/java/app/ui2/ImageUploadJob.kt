/*
 * Sends an image chosen by URI as a support message and updates the shared UI states afterwards.
 * The file is read fully into memory and a presigned upload is requested for its MIME type. The
 * bytes go to that URL, and the trimmed text is then sent with the returned key. On success the
 * text is cleared and the thread reloaded, on any failure an error text is set, and the uploading
 * flag is cleared in both cases.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.repository.VoucherRepository
import app.support.loadThreadSuspend
import ir.velmetix.app.data.SupportMessage
import kotlinx.coroutines.CoroutineScope

class ImageUploadJob(
    private val context: Context,
    private val uri: Uri,
    private val repository: VoucherRepository,
    private val textState: MutableState<String>,
    private val messagesState: MutableState<List<SupportMessage>>,
    private val errorState: MutableState<String?>,
    private val uploadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result: Result<SupportMessage> = runCatching {
            // Falls back to image/jpeg when the resolver reports no type.
            val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
            val stream = context.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("no bytes")
            val bytes = stream.use { it.readBytes() }
            val presign = repository.presignUpload(mimeType)
            repository.uploadToPresignedUrl(presign.uploadUrl, bytes, mimeType)
            val text = textState.value.trim()
            // Blank text is sent as null, so only the image key goes out.
            repository.sendSupportMessage(if (text.isBlank()) null else text, presign.key)
        }
        if (result.isSuccess) {
            textState.value = ""
            loadThreadSuspend(repository, messagesState)
        }
        if (result.exceptionOrNull() != null) {
            errorState.value = "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
        }
        uploadingState.value = false
    }
}
