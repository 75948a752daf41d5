/*
 * Holds one observable state whose initial value is the string "1"; structural equality means
 * writing an equal value is not treated as a change.
 */
package app.ui2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

public final class SettingsHolder {
    public final MutableState setting;

    public SettingsHolder() {
        SnapshotMutationPolicy key = SnapshotStateKt.structuralEqualityPolicy();
        this.setting = SnapshotStateKt.mutableStateOf("1", key);
    }
}
