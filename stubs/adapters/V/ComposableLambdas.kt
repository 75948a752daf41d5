// Gives the minified names of the Compose runtime's composable lambdas to the real ones.
@file:Suppress("ClassName", "unused")
package V

import N.emitValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * rememberComposableLambda(key, tracked = true, block); R8 dropped the constant arguments. A block that
 * is already a ComposableLambda (a Kotlin composable lambda) is used as it is: wrapped once more, the
 * outer lambda's checked cast reads the inner one's arity as 2 and fails for any other arity.
 */
object g_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda =
        block as? ComposableLambda ?: composer.emitValue { rememberComposableLambda(key, true, block) }
}
