// Gives the minified name of Compose runtime's SnapshotStateList to the real class.
@file:Suppress("ClassName")
package X

typealias u_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
