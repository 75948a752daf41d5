/*
 * Sends a new canned message built from the form states. On success it clears the form and bumps
 * the refresh counter; on failure it shows an error. The loading flag is cleared in both cases.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.util.ApiRequests
import app.api.createCannedMessage
import ir.velmetix.app.data.CannedCreateBody

/**
 * When the correct field is not an integer, position falls back to choices.size, so a blank field
 * with three choices gives 3. Options are sent only for the choice type, and the title state is
 * kept across the reset.
 */
class CannedMessageCreateCoroutine(private val api: ApiClient, private val choices: List<String>, private val titleState: MutableState<String>, private val textState: MutableState<String>, private val typeState: MutableState<String>, private val choicesState: MutableState<String>, private val correctState: MutableState<String>, private val refreshState: N.g0_2, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>) { suspend fun run() { runCatching { api.createCannedMessage(CannedCreateBody(audience = titleState.value, text = textState.value.trim(), inputType = typeState.value, options = if (typeState.value == "choice") choicesState.value.parseChoices() else null, position = correctState.value.toIntOrNull() ?: choices.size)) }.onSuccess { textState.value = ""; typeState.value = "none"; choicesState.value = ""; correctState.value = ""; ApiRequests.increment(1, refreshState) }.onFailure { errorState.value = (it as? ApiException)?.detail ?: "خطا در افزودن" }; loadingState.value = false } }
