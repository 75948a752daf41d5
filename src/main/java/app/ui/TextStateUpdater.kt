package app.ui

import androidx.compose.runtime.MutableState
import app.util.normalizeDigits

// Change handler for an input field; the kind selects how the new value is stored.
internal class TextStateUpdater(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // Kind 0 caps text at 40 characters; kind 2 normalizes digits and then caps at 11; every
        // other kind stores the value unchanged.
        when (kind) {
            0 -> {
                state.value = (it as String).take(40)
            }
            2 -> {
                // Digits are normalized before the cut, so the 11-character limit applies to the
                // normalized string.
                state.value = normalizeDigits(it as String).take(11)
            }
            16 -> {
                state.value = it
            }
            17, 18, 19, 20 -> {
                state.value = it
            }
            else -> {
                state.value = it
            }
        }
    }
}
