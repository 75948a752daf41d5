// Gives the invented name `V.ComposableLambdaFactory.composableLambda` to the runtime's rememberComposableLambda (V.g_2.b).
@file:Suppress("unused", "UNCHECKED_CAST")
package V

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    /** The lambda as the function type the Java caller's parameter wants. */
    @JvmStatic fun <T> composableLambda(key: Int, block: Any, composer: Composer): T = g_2.b(key, block, composer) as T
}
