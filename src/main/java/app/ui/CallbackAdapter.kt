/*
 * Works as a one-argument callback picked by kind. Kind 0 stores the input string, cut to index
 * characters, in a state and returns Unit; other kinds forward to RawWebSocketCommonKt.a.
 */
package app.ui

import androidx.compose.runtime.MutableState
import io.ktor.websocket.RawWebSocketCommonKt

internal class CallbackAdapter(
    private val index: Int,
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val state = target as MutableState<String>
            val value = input as String
            // For example, with index 10 a 15-character input keeps its first 10 characters.
            state.value = value.take(index)
            Unit
        }
        else -> RawWebSocketCommonKt.a(index, target as G2.j_2, input as ByteArray)
    }
}
