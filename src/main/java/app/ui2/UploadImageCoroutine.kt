/*
 * Uploads one image from a content Uri: it reads the MIME type and bytes, requests a presigned
 * upload, sends the bytes, and appends the public URL to the shared list. A failure in any step
 * sets the error text instead, and the busy flag is cleared either way.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.api.ApiClient

suspend fun UploadImageCoroutine(tab: Context, auth: Uri, user: ApiClient, compact: SnapshotStateList<String>, visible: MutableState<String?>, manageVenues: MutableState<Boolean>) {
    runCatching {
        val mime = tab.contentResolver.getType(auth) ?: "image/jpeg"
        val bytes = tab.contentResolver.openInputStream(auth)?.use { it.readBytes() }
            ?: error("no bytes")
        val presign = user.requestPresignUpload(mime)
        user.uploadFile(uploadUrl = presign.uploadUrl, bytes = bytes, contentType = mime)
        // A missing public URL is still appended, as an empty string.
        compact.add(presign.publicUrl.orEmpty())
    }.onFailure { visible.value = "بارگذاری تصویر ناموفق بود" }
    manageVenues.value = false
}
