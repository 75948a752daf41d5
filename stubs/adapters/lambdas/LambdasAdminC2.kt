// Gives the invented name of the Compose runtime's keyed composable lambda (as the token holders build it) to the real runtime, as V.ComposableLambda.
@file:Suppress("unused")
package lambdas

class ComposableBlock(tracked: Boolean, key: Int, block: Any) : Function3<Any?, Any?, Any?, Any?> by V.ComposableLambda(tracked, key, block)
