/*
 * Fetches the admin canned messages into the list state and clears the error on success. On
 * failure it sets the error to the ApiException message, or to a fixed fallback text; the flag
 * becomes true after either outcome.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiClient
import app.api.fetchAdminCannedMessages

suspend fun RefreshProductsCoroutine(user: ApiClient, id: MutableState<List<CannedMessage>>, auth: MutableState<String?>, adminScreen: MutableState<Boolean>) {
    runCatching { user.fetchAdminCannedMessages() }
        .onSuccess { id.value = it; auth.value = null }
        .onFailure { auth.value = (it as? ApiException)?.message ?: "خطا در دریافت پیام‌های آماده" }
    adminScreen.value = true
}
