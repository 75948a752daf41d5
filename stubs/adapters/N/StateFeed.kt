// Gives the minified names of the Compose runtime's state to the real runtime.
@file:Suppress("unused")
package N

import androidx.compose.runtime.State

/** A state's value, called in its Java getter form. */
fun <T> State<T>.getValue(): T = value
