// Gives the minified names of the Compose runtime to the real runtime.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("FunctionName", "ClassName", "unused", "UNCHECKED_CAST")
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

typealias p_2 = Composer
typealias g0_2 = MutableIntState
typealias V0_2<T> = State<T>

// Composer members (R8 merged the Composer interface into ComposerImpl and renamed its members).
fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
fun Composer.T(key: Int) = startReplaceGroup(key)
fun Composer.U(key: Int) = startReplaceableGroup(key)
/** Ends a node when [isNode], otherwise the open replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.s() = endReplaceGroup()
fun Composer.r() = endNode()
fun Composer.B(): Boolean = skipping
fun Composer.O() = skipToGroupEnd()
fun Composer.K(): Any? = rememberedValue()
fun Composer.d0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.X() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.g0() = useNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.x(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.A(): Boolean = inserting
fun Composer.Q() = startDefaults()
fun Composer.z(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()
val Composer.O_3: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

/** MutableIntState's value. */
fun MutableIntState.g(): Int = intValue

/** `restartScope.d = lambda`: the lambda that recomposes the scope, a `(Composer, Int) -> Unit`. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/**
 * An unchecked cast, for a composable lambda of another arity than `() -> Unit`: a real
 * ComposableLambda implements every FunctionN, but Kotlin's checked cast to a function type reads its
 * arity as 2 and fails.
 */
fun <T> Any?.unchecked(): T = this as T

/** Runs a composable body with the composer that a compiled-shape caller hands over. */
fun Composer.emit(block: @androidx.compose.runtime.Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 1)

/** Same as [emit] for a composable body that returns a value. */
fun <T> Composer.emitValue(block: @androidx.compose.runtime.Composable () -> T): T = (block as (Composer, Int) -> T)(this, 1)

/** Composer.Companion: `a` is the Empty marker of unset slots. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** Effects: `c` is LaunchedEffect(key), `f` makes the scope behind rememberCoroutineScope. */
object K_2 {
    @JvmStatic
    fun c(composer: Composer, key: Any?, block: Any) =
        composer.emit { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun f(composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]))
    }
}

/** The remembered holder of rememberCoroutineScope's scope: cancels it when it leaves the composition. */
class y_2(@JvmField val c: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = c.cancel()
    override fun onAbandoned() = c.cancel()
}
