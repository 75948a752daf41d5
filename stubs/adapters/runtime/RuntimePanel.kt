// Gives more invented names of the Compose runtime (the composer under its implementation's name, its skipping
// and composition-local queries in call form, Composer.Empty on the companion, providing a local) to the real runtime.
@file:Suppress("unused", "UNCHECKED_CAST")
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import N.emit

/** The runtime's ComposerImpl, seen through the Composer it implements. */
typealias ComposerImpl = androidx.compose.runtime.Composer

fun Composer.skipping(): Boolean = skipping

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.Empty, read on the companion. */
val androidx.compose.runtime.Composer.Companion.empty: Any get() = androidx.compose.runtime.Composer.Empty

/** CompositionLocalProvider(value, content) in its compiled shape. */
fun ComposeUpdater.provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    composer.emit { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
