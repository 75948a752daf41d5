/*
 * Pointer-input block that wraps a PointerStateUpdater for the source and value state in W0_2,
 * then hands it to c_2.t with the scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import N.f0_2
import p0.c_2
import p0.t
import r.W0_2

internal class StateCollector(
    private val source: f0_2,
    private val valueState: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        c_2.t(scope, W0_2(false, PointerStateUpdater(source, valueState), null))
    }
}
