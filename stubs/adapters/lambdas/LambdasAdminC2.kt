// Gives the invented name of the Compose runtime's keyed composable lambda (as the token holders build it) to the real runtime, as V.ComposableLambda.
@file:Suppress("unused")
package lambdas

class ComposableBlock private constructor(real: V.ComposableLambda) : Function2<Any?, Any?, Any?> by real, Function3<Any?, Any?, Any?, Any?> by real {
    constructor(tracked: Boolean, key: Int, block: Any) : this(V.ComposableLambda(tracked, key, block))
}
