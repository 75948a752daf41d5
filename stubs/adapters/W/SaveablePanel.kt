// Gives the minified name of the Compose runtime's SaveableStateHolder to the real library.
@file:Suppress("ClassName")
package W

typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder
