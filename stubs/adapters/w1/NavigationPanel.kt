// Gives the minified name of navigation-compose's LocalOwnersProvider to the real library.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package w1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import N.emit

/** NavBackStackEntryProviderKt. */
object h_2 {
    /** entry.LocalOwnersProvider(saveableStateHolder, content) in its compiled shape. */
    @JvmStatic
    fun a(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        composer.emit { entry.LocalOwnersProvider(saveableStateHolder, content as @Composable () -> Unit) }
}
