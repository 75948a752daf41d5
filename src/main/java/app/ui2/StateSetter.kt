package app.ui2

import androidx.compose.runtime.MutableState
import app.util.normalizeDigits as normalizeInput

class StateSetter(val kind: Int, val target: MutableState<Any?>) : (Any?) -> Any? {
    /**
     * Kind picks the conversion: 3 and 4 normalise text, 8 and 16 store a Boolean, listed kinds store
     * the String unchanged.
     */
    override operator fun invoke(v: Any?): Any? {
        when (kind) {
            3, 4 -> target.value = normalizeInput(v as String)
            8, 16 -> target.value = v as Boolean
            0, 1, 2, 5, 6, 7, 9, 10, 11, 12, 13 -> target.value = v as String
            else -> {
                val normalized = normalizeInput(v as String)
                target.value = normalized
            }
        }
        return Unit
    }
}
