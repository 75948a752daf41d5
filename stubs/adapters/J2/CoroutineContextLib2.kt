// Gives the minified name of kotlin's merged coroutine lambdas to the real library. Kind 6 is the fold
// step of CoroutineContext.plus (adding one element to the context built so far); the public
// CoroutineContext.plus of one element runs exactly that step.
@file:Suppress("ClassName", "unused")
package J2

import kotlin.coroutines.CoroutineContext

class h_2(@JvmField val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc.plus(element)
}
