// Gives the invented names of the Compose runtime (the composer, node property writer, a local provided in compiled shape) to the real runtime.
@file:Suppress("unused", "UNCHECKED_CAST")
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias UiComposer = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Updater.set: writes [value] into the current node when it is new or changed. */
object ComposeUpdater {
    /** The changed flags of a restarted call (RecomposeScopeImpl's updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = N.RecomposeScopeFlags.updateChangedFlags(flags)

    /** The same under the name ServiceActionContent calls it by. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = N.RecomposeScopeFlags.updateChangedFlags(flags)

    /** CompositionLocalProvider(value, content) in its compiled shape (the app root's right-to-left). */
    @JvmStatic
    fun CompositionLocalProvider(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        provideLocal(value, content, composer, changed)

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as T.(V) -> Unit)
        }
    }
}
