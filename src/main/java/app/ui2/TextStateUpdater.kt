/*
 * Writes each incoming value into one `MutableState`, with the conversion chosen by an integer
 * target fixed at construction. Because it implements `Function1`, one instance can be passed
 * wherever a single-value change callback is expected. That keeps one class behind many text
 * fields and switches, each with its own target.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.util.englishDigits
import java.util.Locale

internal class TextStateUpdater(
    private val target: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Targets 6 and 16 expect a `Boolean`, and every other target, including unknown ones
        // through `else`, expects a `String`. A value of the other type throws
        // `ClassCastException` rather than being ignored.
        when (this.target) {
            0 -> this.state.value = value as String
            1 -> this.state.value = value as String
            2 -> this.state.value = value as String
            3 -> this.state.value = value as String
            4 -> this.state.value = value as String
            5 -> this.state.value = value as String
            6 -> this.state.value = value as Boolean
            // Lowercasing with `Locale.ROOT` keeps the result independent of the device locale.
            // For example, "ID" becomes "id" even under a Turkish locale.
            7 -> this.state.value = (value as String).lowercase(Locale.ROOT)
            8 -> this.state.value = value as String
            9 -> this.state.value = value as String
            // Targets 10, 11, 13, 14, 15, 17, 18, 20 and 24 pass the text through `englishDigits`
            // before storing it. The remaining string targets store it unchanged.
            10 -> this.state.value = (value as String).englishDigits()
            11 -> this.state.value = (value as String).englishDigits()
            12 -> this.state.value = value as String
            13 -> this.state.value = (value as String).englishDigits()
            14 -> this.state.value = (value as String).englishDigits()
            15 -> this.state.value = (value as String).englishDigits()
            16 -> this.state.value = value as Boolean
            17 -> this.state.value = (value as String).englishDigits()
            18 -> this.state.value = (value as String).englishDigits()
            19 -> this.state.value = value as String
            20 -> this.state.value = (value as String).englishDigits()
            21 -> this.state.value = value as String
            22 -> this.state.value = value as String
            23 -> this.state.value = value as String
            24 -> this.state.value = (value as String).englishDigits()
            25 -> this.state.value = value as String
            26 -> this.state.value = value as String
            27 -> this.state.value = value as String
            28 -> this.state.value = value as String
            else -> this.state.value = value as String
        }
    }
}
