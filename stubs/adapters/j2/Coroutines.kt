// Gives the minified names of kotlin.coroutines to the real library.
@file:Suppress("ClassName", "unused")
package j2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias g_2 = CoroutineContext.Element
typealias h_2 = CoroutineContext.Key<*>
typealias i_2 = CoroutineContext

object j_2 {
    @JvmField val c: CoroutineContext = EmptyCoroutineContext
}
