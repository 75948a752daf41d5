// Gives the invented name of the Compose runtime's composableLambda (key, block, composer) to the real runtime.
@file:Suppress("unused")
package compose

import androidx.compose.runtime.Composer

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): Any = V.g_2.b(key, block, composer)
}

/** The runtime's keyed composable lambda, built from its block (as V.b_2). */
typealias ComposableLambda = V.b_2
