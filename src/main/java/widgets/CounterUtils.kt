package widgets

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.ClickableRowLambda
import buttons.SubmitButton

/** The widgets the decompiled restarts call through CounterUtils. */
object CounterUtils {
    /**
     * The full-width [SubmitButton] in its compiled shape (the profile form's save, Buttons.loadingButton);
     * the third argument (bit 2 of [default]) is left at its default. ClickableRowLambda restarts it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ClickableRow(label: String, loading: Boolean, outlined: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
        composer.startRestartGroup(-1873624705)
        composer.emit { SubmitButton(label, loading, onClick) }
        composer.endRestartGroup()?.updateScope(ClickableRowLambda(label, loading, outlined, onClick, changed, default) as (Composer, Int) -> Unit)
    }
}
