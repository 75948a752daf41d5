// Gives invented names of the Compose runtime's state types to the real ones.
package runtime

typealias IntStateHolder = androidx.compose.runtime.MutableIntState
typealias ObservableState = androidx.compose.runtime.MutableState<Any?>
