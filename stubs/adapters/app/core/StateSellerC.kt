// Gives the invented name of Compose runtime's read-only State to the real library.
package app.core

/** A state that is only read (Compose's State). */
typealias ReadOnlyState<T> = androidx.compose.runtime.State<T>
