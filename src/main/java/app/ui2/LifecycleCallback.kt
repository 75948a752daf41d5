/*
 * Routes lifecycle events by mode, casting target to the type each mode expects, so a mismatched
 * target throws ClassCastException; mode 0 calls target as a function on each ON_RESUME only.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallback(
    val mode: Int,
    val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.Event,
    ) {
        when (mode) {
            0 -> {
                if (state == Lifecycle.Event.ON_RESUME) {
                    ((target as () -> Unit)).invoke()
                }
            }

            // Writes the event's target state to the controller's s and, when c is non-null, to f
            // of each entry from G0, calling i after each.
            1 -> {
                val controller = target as androidx.navigation.NavHostController
                controller.s = state.targetState
                if (controller.c != null) {
                    for (entry in f2.m_2.G0(controller.g) as ArrayList<androidx.navigation.NavBackStackEntry>) {
                        entry.f = state.targetState
                        entry.i()
                    }
                }
            }

            else -> {
                // Every other mode: f follows ON_START and ON_STOP, and other events leave it
                // unchanged.
                val registry = target as z1.e_2
                if (state == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (state == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
        }
    }
}
