/*
 * Validates the product form when invoked and, if every check passes, launches SubmitProductTask
 * in the given scope with the parsed price and the cleaned spec list. Checks run in a fixed order
 * and only the first failure is shown, always through titleError even when it concerns category or
 * price. submitting is set to true just before the launch.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.api.ApiRepository
import auth.AuthViewModel
import ir.velmetix.app.data.Spec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitProductAction(
    private val categoryId: String?,
    private val specRows: SnapshotStateList<SpecRow>,
    private val scope: CoroutineScope,
    private val titleError: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val categoryState: MutableState<String?>,
    private val priceState: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    private val repository: ApiRepository,
    private val images: SnapshotStateList<*>,
    private val statusState: MutableState<*>,
    private val isEditing: Boolean,
    private val mode: AuthViewModel,
    private val context: Context,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Clearing first means a message from an earlier attempt disappears once the input is
        // valid.
        titleError.value = null
        when {
            titleState.value.isBlank() -> titleError.value = "\u0639\u0646\u0648\u0627\u0646 \u0645\u062d\u0635\u0648\u0644 \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646"
            // The category counts as missing only when neither the fixed categoryId nor the
            // selected categoryState is set.
            categoryId == null && categoryState.value == null -> titleError.value = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc\u0647"
            else -> {
                // toLongOrNull accepts only a plain whole number: "1500" parses, while "", "12.5"
                // or "1,500" give null and lead to the price error below.
                val price = priceState.value.toLongOrNull()
                if (price != null) {
                    // Rows with an empty key or value are skipped
                    val finalSpecs = ArrayList<Spec>()
                    for (row in specRows) {
                        val spec = if (!row.keyState.value.isBlank() && !row.valueState.value.isBlank()) {
                            // Both parts are trimmed after the blank check, so a row " color " / "
                            // red " becomes Spec("color", "red").
                            Spec(row.keyState.value.trim(), row.valueState.value.trim())
                        } else {
                            null
                        }
                        if (spec != null) {
                            finalSpecs.add(spec)
                        }
                    }
                    submitting.value = true
                    val task = SubmitProductTask(
                        categoryId, repository, images, finalSpecs, price, categoryState, titleState,
                        statusState, isEditing, mode, context, onDone, titleError, submitting, null,
                    )
                    scope.launch(block = task)
                } else {
                    titleError.value = "\u0642\u06cc\u0645\u062a \u0645\u0631\u062c\u0639 \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646"
                }
            }
        }
    }
}
