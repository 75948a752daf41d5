package components

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import api.ApiClient
import app.api.ApiException
import ir.velmetix.app.data.ProfileBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import session.SessionManager

/** The save of AccountScreenContent's review form (kind 1) and profile form (kind 2). */
class SaveAction : () -> Unit {
    private val save: () -> Unit

    /** Sends the review, or asks for a login first; a sent review clears the comment and reloads the list. */
    constructor(
        api: ApiClient, productId: String, ratingState: MutableIntState, comment: MutableState<Any?>, message: MutableState<Any?>,
        sessionManager: SessionManager, onRequireLogin: () -> Unit, scope: CoroutineScope, reloadKey: MutableIntState,
    ) {
        save = {
            if (!sessionManager.isLoggedIn()) {
                onRequireLogin()
            } else {
                scope.launch {
                    runCatching { api.createReview(productId, ratingState.intValue, (comment.value as String).trim()) }
                        .onSuccess {
                            comment.value = ""
                            message.value = "نظرت ثبت شد و بعد از بررسی نمایش داده می‌شه."
                            reloadKey.intValue += 1
                        }
                        .onFailure { message.value = it.message ?: "خطا در ثبت نظر" }
                }
            }
        }
    }

    /** Saves the first and last name and the bio, and keeps the saved user in the session. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: CoroutineScope, error: MutableState<Any?>, saving: MutableState<Any?>, api: ApiClient, firstName: MutableState<Any?>,
        lastName: MutableState<Any?>, bio: MutableState<Any?>, sessionManager: SessionManager, context: Context,
    ) {
        save = {
            error.value = null
            saving.value = true
            scope.launch {
                try {
                    val body = ProfileBody((firstName.value as String).trim(), (lastName.value as String).trim(), (bio.value as String).trim())
                    sessionManager.setUser(api.updateProfile(body))
                } catch (e: ApiException) {
                    error.value = e.message
                } catch (e: Exception) {
                    error.value = "ذخیره نشد؛ دوباره تلاش کن."
                } finally {
                    saving.value = false
                }
            }
        }
    }

    override fun invoke() = save()
}
