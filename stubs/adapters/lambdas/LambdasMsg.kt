// Gives the invented name of the Compose runtime's rememberComposableLambda to the real runtime.
@file:Suppress("unused")
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block): hands on to V.g_2.b. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit = V.g_2.b(key, block, composer) as (Composer, Int) -> Unit
}
