// Gives the invented name of the Compose runtime's rememberComposableLambda to the real runtime.
@file:Suppress("unused")
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block): hands on to V.g_2.b. */
fun ComposableLambdas.remember(key: Int, block: Any, composer: Composer): ComposableLambda = V.g_2.b(key, block, composer)
