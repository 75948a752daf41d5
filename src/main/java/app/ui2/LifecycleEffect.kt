/*
 * Registers a ResumeObserver on the owner's lifecycle while the effect is active and removes that
 * same observer when the effect is disposed. Variant 0 builds the observer with a first argument
 * of 0, every other variant builds it with 1, and both share observerState.
 */
package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleOwner

class LifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val observerState: MutableIntState,
    val variant: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (variant) {
            0 -> {
                val observer = ResumeObserver(0, observerState)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removal uses the same instance that was added, so each run of the effect
                // detaches only its own observer.
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            else -> {
                val observer = ResumeObserver(1, observerState)
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
