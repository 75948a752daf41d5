// Gives the minified names of the Compose runtime's composable lambdas to the real ones.
@file:Suppress("FunctionName", "ClassName", "unused")
package V

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** `ComposableLambdaImpl(key, tracked, block)`, made through the runtime's public factory (a class, so Java can construct it); a block that is
 * already a ComposableLambda (the theme's content, handed back to its restart) is used as it is. */
class b_2(tracked: Boolean, key: Int, block: Any) : ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
