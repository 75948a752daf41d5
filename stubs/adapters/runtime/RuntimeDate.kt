// Gives more invented names of the Compose runtime (the composer as a context with its group, node and slot calls,
// the empty slot marker, the node updater, a text state) to the real runtime.
@file:Suppress("unused", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias ComposeContext = Composer

/** A text field's state. */
typealias ValueState = androidx.compose.runtime.MutableState<String>

/** A list's reload counter. */
typealias ItemsState = androidx.compose.runtime.MutableIntState

/** Composer.Empty under the holder name [Composers] gives it. */
typealias Slots = Composers

fun Composer.skipRest() = skipToGroupEnd()
val Composer.groupKeyHash: Int get() = compoundKeyHash
fun Composer.localsMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.beginNode() = startNode()
val Composer.isInserting: Boolean get() = inserting
fun Composer.reuseNode() = useNode()
fun Composer.remembered(): Any? = rememberedValue()
fun Composer.storeRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.read(key: Any?): Any? = consume(key as CompositionLocal<Any?>)
fun Composer.beginGroup(key: Int) = startReplaceGroup(key)

object NodeUpdates {
    /** Updater.set: writes [value] to the node through [setter] when it changed. */
    @JvmStatic
    fun write(composer: Composer, value: Any?, setter: Function2<*, *, *>) = N.d_2.N(composer, value, setter)
}
