/*
 * Flips the active flag of one canned message through the API and reports the result through
 * shared Compose states.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.ApiService
import app.api.updateCannedMessage
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.CannedPatchBody

internal class CannedMessageToggleJob(
    private val apiService: ApiService,
    private val message: AdminCannedMessage,
    private val onDone: MutableIntState,
    private val errorState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
) {
    public suspend fun invokeSuspend(): Unit {
        // The patch sends the opposite of the message's current flag: isActive true is sent as
        // false, and false as true.
        val r = kotlin.runCatching {
            val id = message.id
            apiService.updateCannedMessage(
                    id,
                    CannedPatchBody(
                        isActive = (message.isActive).not(),
                    ),
                )
        }
        r.onSuccess({
            onDone.intValue = onDone.intValue + 1
        })
        // The error text is the ApiException detail, or a fixed fallback text for any other error
        // or a null detail.
        r.onFailure({ err ->
            errorState.value = (err as? ApiException)?.detail ?: "خطا در تغییر وضعیت"
        })
        // This runs after success and failure alike, so busyState is always cleared.
        busyState.value = null
    }
}
