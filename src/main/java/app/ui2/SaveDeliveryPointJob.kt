/*
 * Saves a delivery-point form through the API. It updates when an editing id is set and creates a
 * new point otherwise, then resets the shared form state according to the outcome.
 */
package app.ui2

import app.api.ApiException
import app.api.ApiService

suspend fun saveDeliveryPointJob(
    api: ApiService,
    body: ir.velmetix.app.data.DeliveryPointBody,
    editingId: androidx.compose.runtime.MutableState<kotlin.String?>,
    saving: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    show: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    error: androidx.compose.runtime.MutableState<kotlin.String?>,
    label: androidx.compose.runtime.MutableState<kotlin.String?>,
    receiver: androidx.compose.runtime.MutableState<kotlin.String?>,
    phone: androidx.compose.runtime.MutableState<kotlin.String?>,
    line: androidx.compose.runtime.MutableState<kotlin.String?>,
    refreshTick: androidx.compose.runtime.MutableIntState,
) {
    runCatching {
        // The id is read once, so the branch test and the update call use the same value.
        val id = editingId.value
        if (id != null) api.updateDeliveryPoint(id, body) else api.createDeliveryPoint(body)
    }
    .onSuccess {
        // On success the form closes and its fields are cleared to empty strings. The editing id
        // is cleared to null, so the next open starts a new point.
        saving.value = false
        show.value = false
        error.value = null
        label.value = ""
        receiver.value = ""
        phone.value = ""
        line.value = ""
        editingId.value = null
        // Incrementing refreshTick changes a value that readers can key a reload on.
        refreshTick.intValue += 1
    }
    .onFailure {
        // On failure the form stays open and its fields are kept. An ApiException shows its own
        // message; any other error shows fixed fallback text.
        saving.value = false
        error.value = (it as? ApiException)?.message ?: "خطا در ذخیره"
    }
}
