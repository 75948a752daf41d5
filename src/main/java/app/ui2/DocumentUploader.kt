/*
 * Uploads a picked image through a presigned URL and stores the result in the state pair that
 * matches the document type: the storage key and the local URI string.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.MarketplaceApi
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DocumentUploader(
    context: Context,
    uri: Uri,
    repository: MarketplaceApi,
    documentType: String,
    card: MutableState<String?>,
    cardUrl: MutableState<String?>,
    selfie: MutableState<String?>,
    selfieUrl: MutableState<String?>,
    license: MutableState<String?>,
    licenseUrl: MutableState<String?>,
    loadError: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    runCatching {
        // Falls back to JPEG when the resolver reports no type; the same type is used for both
        // presigning and the upload.
        val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: error("no bytes")
        val presign = repository.requestPresignDownload(mime)
        repository.uploadFile(presign.uploadUrl, bytes, mime)
        // Any other document type still uploads the file but stores nothing.
        when (documentType) {
            "card" -> {
                card.value = presign.key
                cardUrl.value = uri.toString()
            }
            "selfie" -> {
                selfie.value = presign.key
                selfieUrl.value = uri.toString()
            }
            "license" -> {
                license.value = presign.key
                licenseUrl.value = uri.toString()
            }
        }
    }.onFailure {
        loadError.value = "بارگذاری تصویر ناموفق بود"
    }
    // Sits outside runCatching, so loading is cleared after both success and failure.
    loading.value = false
}
