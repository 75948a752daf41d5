/*
 * Builds and submits a new sale list from form states, then reports either the new id or an error.
 * run wraps createList in runCatching and clears loadingState on both outcomes. On success it
 * calls onCreated with the id; on failure it writes a message to errorState. createList picks a
 * simple or a bundle body from listType, parses the text states with fixed defaults, posts the
 * body and fetches the list by id before returning that id.
 */
package app.ui2

import app.api.ApiException
import app.api.VelmetixApi
import app.ui2.PickedProduct as CachedUser
import app.ui2.SelectionState as AxisInputState
import app.ui2.SettingsHolder as RandomSlotInput
import ir.velmetix.app.data.DeliveryOption
import ir.velmetix.app.data.AxisInputBody
import ir.velmetix.app.data.CreateBundleListBody
import ir.velmetix.app.data.CreateSimpleListBody
import ir.velmetix.app.data.RandomSlotBody
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds references to caller-owned states; the text states are read only when createList runs, so
 * the values at that moment are the ones sent.
 */
class CreateListTask(
    val listService: VelmetixApi,
    val user: CachedUser,
    val slotList: ArrayList<DeliveryOption>,
    val axisInputs: List<AxisInputState>,
    val useTimeLimit: Boolean,
    val randomSlots: List<RandomSlotInput>,
    val listType: MutableState<String>,
    val titleState: MutableState<String>,
    val priceState: MutableState<String>,
    val countState: MutableState<String>,
    val limitState: MutableState<String>,
    val enabledState: MutableState<Boolean>,
    val maxValueState: MutableState<String>,
    val minValueState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val timeLimitState: MutableState<String>,
    val randomLimitState: MutableState<String>,
    val onCreated: (String) -> Unit,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>
) {

    /**
     * Any exception from createList is caught, and loadingState is set false in both paths before
     * onCreated is called or the error is written.
     */
    suspend fun run(scope: CoroutineScope) {
        val result = runCatching { createList() }
        if (result.isSuccess) {
            loadingState.value = false
            onCreated(result.getOrThrow())
        } else {
            loadingState.value = false
            // Only an ApiException's detail is shown; any other exception, or an ApiException with
            // a null detail, gets the fixed fallback text.
            val error = result.exceptionOrNull() as? ApiException
            val message = error?.detail ?: "خطا در ساخت لیست"
            errorState.value = message
        }
    }

    private suspend fun createList(): String {
        // Only the exact value "simple" selects the simple body; any other listType, including an
        // empty one, builds a bundle.
        val listId = if (listType.value == "simple") {
            // Defaults for text that fails to parse are minQty 1, window 60, holdDays 30 and
            // maxQty null. Price is multiplied by 10, so "1200" sends 12000 and blank sends 0.
            // Notes that are blank after trimming become null.
            val body = CreateSimpleListBody(
                productId = user.id,
                code = commaPattern.let { titleState.value.trim() },
                unitPrice = (priceState.value.toLongOrNull() ?: 0L) * 10,
                minQty = countState.value.toIntOrNull() ?: 1,
                maxQty = limitState.value.toIntOrNull(),
                autoConfirm = enabledState.value,
                paymentWindowMinutes = maxValueState.value.toIntOrNull() ?: 60,
                holdDays = minValueState.value.toIntOrNull() ?: 30,
                deliveryOptions = slotList,
                notes = descriptionState.value.trim().ifEmpty { null }
            )
            listService.createSimpleList(body).id
        } else {
            // Each axis name is trimmed, and its values are split with commaPattern, trimmed and
            // stripped of empty pieces, so " red ", "" and "blue" become red and blue.
            val axes = axisInputs.map {
                AxisInputBody(
                    name = (it.query.value as String).trim(),
                    mode = it.getType(),
                    values = commaPattern.split(it.selected.value as String)
                        .map { option -> option.trim() }
                        .filter { option -> option.isNotEmpty() }
                )
            }
            // Keeps only settings that parse to a positive Int, so "3", "0" and "x" give [3]; an
            // empty result is sent as null.
            val random = randomSlots.mapNotNull { slot ->
                (slot.setting.value as String).toIntOrNull()?.takeIf { value -> value > 0 }
            }.map { RandomSlotBody(it) }
            // useTimeLimit decides which one of qtyPerCombo and freeBundleQty is filled; the other
            // is always null.
            val body = CreateBundleListBody(
                productId = user.id,
                code = titleState.value.trim(),
                unitPrice = (priceState.value.toLongOrNull() ?: 0L) * 10,
                axes = axes,
                qtyPerCombo = if (useTimeLimit) timeLimitState.value.toIntOrNull() else null,
                freeBundleQty = if (!useTimeLimit) randomLimitState.value.toIntOrNull() else null,
                extraRandomSlots = random.ifEmpty { null },
                deliveryOptions = slotList,
                paymentWindowMinutes = maxValueState.value.toIntOrNull() ?: 60,
                holdDays = minValueState.value.toIntOrNull() ?: 30,
                notes = descriptionState.value.trim().ifEmpty { null }
            )
            listService.postBundleList(body).id
        }

        // The fetched result is discarded; if this call throws, run reports an error even though
        // the list was already created.
        listService.getSaleList(listId)
        return listId
    }
}
