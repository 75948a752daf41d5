package app.ui2

import androidx.compose.runtime.MutableState
import app.text.normalizeInput

class StateSetter(val kind: Int, val target: MutableState<Any?>) : (Any?) -> Any? {
    /**
     * Kind picks the conversion: 3 and 4 normalise text, 8 stores a Boolean, listed kinds store
     * the String unchanged.
     */
    override operator fun invoke(v: Any?): Any? {
        when (kind) {
            3, 4 -> target.value = normalizeInput(v as String)
            8 -> target.value = v as Boolean
            0, 1, 2, 5, 6, 7, 9, 10, 11, 12, 13 -> target.value = v as String
            else -> {
                val normalized = normalizeInput(v as String)
                val formatter = InputFormatter
                target.value = normalized
            }
        }
        return Unit
    }
}
