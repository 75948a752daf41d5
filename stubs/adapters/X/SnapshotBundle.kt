// Gives the minified name of the Compose runtime's snapshot state map to the real one.
@file:Suppress("ClassName", "unused")
package X

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The chosen value of each axis (name → value) of a bundle seat. */
typealias x_2 = SnapshotStateMap<String, String>
