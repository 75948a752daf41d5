// Gives the invented runtime name of the delivery points' list (ItemsPageContent's reload counter) to the real Compose runtime.
package runtime

typealias SnapshotMutableState = androidx.compose.runtime.MutableIntState
