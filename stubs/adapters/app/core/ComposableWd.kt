// Gives the invented name of the runtime's rememberComposableLambda to the real library.
@file:Suppress("unused")
package app.core

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked, block): hands on to V.g_2.b. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): Any = V.g_2.b(key, block, composer)
}
