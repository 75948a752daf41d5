package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

// The fee form's (PasswordFieldsContent) missing pieces: its labels, its field setter and its save action's name.

object FeeLabels {
    val percent: @Composable () -> Unit = { Text("درصد کارمزد") }
    val minimum: @Composable () -> Unit = { Text("حداقل کارمزد (تومان)") }
    val maximum: @Composable () -> Unit = { Text("سقف کارمزد (تومان)") }
}

/** Sets a form field ([kind] 1–3 the fee's percent, minimum, maximum; 4–8 the Android release's fields) and clears the saved notice. */
class FieldUpdater(private val field: MutableState<Any?>, private val saved: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        field.value = text
        saved.value = false
    }
}

/** The fee form's save action under the name the form calls it by: SaveFeeAction. */
@Suppress("UNCHECKED_CAST")
fun SaveFeeSettings(
    percent: Double?, valid: Boolean, scope: CoroutineScope, error: MutableState<Any?>, saving: MutableState<Any?>,
    saved: MutableState<Any?>, minFee: MutableState<Any?>, maxFee: MutableState<Any?>, api: ApiClient,
): () -> Unit = SaveFeeAction(
    percent, valid, scope, error as MutableState<String?>, saving as MutableState<Boolean>, saved as MutableState<Boolean>,
    minFee as MutableState<String?>, maxFee as MutableState<String?>, api,
)

/** R8's outlined state setters of the save jobs. */
object ArgumentLists {
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}

object AdminScreens {
    fun setFlagState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}
