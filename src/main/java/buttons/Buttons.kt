package buttons

import androidx.compose.runtime.Composer
import widgets.CounterUtils

/** Buttons in the compiled shape the profile form calls them. */
object Buttons {
    /** The full-width [SubmitButton]: CounterUtils.ClickableRow. */
    @JvmStatic
    fun loadingButton(label: String, loading: Boolean, outlined: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        CounterUtils.ClickableRow(label, loading, outlined, onClick, composer, changed, default)
}
