package handlers

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Kind 21: clears the identity document held in [state] (ScreenContentBlock kind 4), so another can be picked.
 * Kind 2: the gallery page's double tap (RequestCollector): toggles the zoom [state] between 1x and 2.5x and
 * resets the pan [offset].
 */
class StateCallback(val kind: Int, val state: MutableState<*>, val offset: MutableState<*>? = null) : () -> Unit, (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Offset) {
        val scale = state as MutableFloatState
        scale.floatValue = if (scale.floatValue > 1f) 1f else 2.5f
        (offset as MutableState<Offset>).value = Offset.Zero
    }
}
