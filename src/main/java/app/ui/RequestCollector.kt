/*
 * Pointer-input block that passes its scope, together with a StateCallback of kind 2 that wraps
 * the source and value state, to V0_2.d.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.handlers.StateCallback
import N.f0_2
import r.V0_2

internal class RequestCollector(
    private val source: f0_2,
    private val valueState: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        V0_2.d(scope, StateCallback(2, source, valueState), null, 14)
    }
}
