/*
 * Holds three snapshot states for a selection UI. Query and selected start as empty strings, type
 * starts as "enumerated", and getType returns type's current value.
 */
package app.ui2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

public final class SelectionState {
    public final MutableState query;
    public final MutableState type;
    public final MutableState selected;

    public SelectionState() {
        // With structural equality, setting a value equal to the current one is not a change, so
        // it does not invalidate readers.
        SnapshotMutationPolicy emptyComposerKey = SnapshotStateKt.structuralEqualityPolicy();
        this.query = SnapshotStateKt.mutableStateOf("", emptyComposerKey);
        this.type = SnapshotStateKt.mutableStateOf("enumerated", emptyComposerKey);
        this.selected = SnapshotStateKt.mutableStateOf("", emptyComposerKey);
    }

    /**
     * Casts to String, so type must only ever be set to a String or null.
     */
    public final String getType() {
        return (String) this.type.getValue();
    }
}
