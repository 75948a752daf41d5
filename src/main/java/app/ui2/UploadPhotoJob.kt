/*
 * Sends one image from a content URI into a support request: it reads the mime type and bytes,
 * gets a presigned upload from the API, uploads the bytes there, then posts a support message with
 * the returned key and the trimmed status text, or null when that text is blank. Success clears
 * the text and calls SupportUiUtils.sendMessageSuspend with resultState; a failure at any step
 * sets an error message instead.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.ui.support.SupportUiUtils

class UploadPhotoJob(
    private val appContext: Context,
    private val imageUri: Uri,
    private val uploadRepository: VelmetixApi,
    private val requestId: String,
    private val statusState: MutableState<String>,
    private val resultState: MutableState<String>,
    private val errorMessageState: MutableState<String>,
    private val uploadingState: MutableState<Boolean>
) {
    suspend fun run() {
        val result = runCatching {
            val mime = appContext.contentResolver.getType(imageUri) ?: "image/jpeg"
            // A null stream throws through error, so it is reported like any other failed step.
            val bytes = appContext.contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
                ?: error("no bytes")
            val presign = uploadRepository.presignUpload(mime)
            uploadRepository.uploadToPresignedUrl(presign.uploadUrl, bytes, mime)
            val optText = statusState.value.trim().let { text -> if (text.isBlank()) null else text }
            uploadRepository.sendSupportMessage(
                requestId = requestId,
                text = optText,
                photoKey = presign.key,
            )
        }
        result.onSuccess {
            statusState.value = ""
            SupportUiUtils.sendMessageSuspend(uploadRepository, requestId, resultState)
        }
        result.onFailure {
            errorMessageState.value = "بارگذاری تصویر ناموفق بود"
        }
        // Cleared after either branch has run.
        uploadingState.value = false
    }
}
