package buttons

import N.emit
import androidx.compose.runtime.Composer

/** Buttons in the compiled shape the profile form calls them. */
object Buttons {
    /** The full-width [SubmitButton]; the third argument (bit 2 of [default]) is left at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadingButton(label: String, loading: Boolean, outlined: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.emit { SubmitButton(label, loading, onClick) }
}
