// Gives the invented name of the Compose runtime's composable lambda (ComposableLambdaImpl) to the real runtime.
@file:Suppress("unused")
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), in the argument order the decompiled holders pass. */
class ComposableBlock(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
