// Gives the invented names of the Compose runtime's state holders (and their Java-style accessors) to the real runtime.
@file:Suppress("unused")
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias FloatState = androidx.compose.runtime.MutableFloatState
typealias IntState = androidx.compose.runtime.MutableIntState

fun FloatState.getFloatValue(): Float = floatValue
fun FloatState.setFloatValue(value: Float) { floatValue = value }
fun IntState.setIntValue(value: Int) { intValue = value }
