/*
 * Appends one new element to the given SnapshotStateList on each invoke, then returns Unit.
 * Variant 0 adds a SelectionState, variant 1 adds a SettingsHolder, and any other value adds a
 * KeyValueSetting. Calling it twice adds two separate objects.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListAddAction implements Function0<Object> {
    public final int variant;
    public final SnapshotStateList list;

    /**
     * The list comes first and the variant second. The list held is the same object the caller
     * passed, so appends show up in it.
     */
    public ListAddAction(SnapshotStateList imageSaver, int i) {
        this.variant = i;
        this.list = imageSaver;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SelectionState selectionState = new SelectionState();
                this.list.add(selectionState);
                return Unit.INSTANCE;
            case 1:
                SettingsHolder settingsHolder = new SettingsHolder();
                this.list.add(settingsHolder);
                return Unit.INSTANCE;
            default:
                KeyValueSetting keyValueSetting = new KeyValueSetting("", "");
                this.list.add(keyValueSetting);
                return Unit.INSTANCE;
        }
    }
}
