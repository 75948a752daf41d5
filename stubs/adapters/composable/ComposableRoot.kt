// Gives the invented name of the runtime's rememberComposableLambda (as the app root calls it) to the real library.
@file:Suppress("unused")
package composable

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block): hands on to V.g_2.b. */
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = V.g_2.b(key, block, composer)
}
