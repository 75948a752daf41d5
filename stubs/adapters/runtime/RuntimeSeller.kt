// Gives the invented runtime names of the seller screens to the real Compose runtime.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
