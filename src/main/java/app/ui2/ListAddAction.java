package app.ui2;

import X.ImageSaver;
import e2.UnitValue;
import t2.Action;

/**
 * Appends a fresh default entry to the list; the variant picks the type. Variant 0 adds
 * SelectionState, 1 adds SettingsHolder, and any other value adds a KeyValueSetting with empty key
 * and value.
 */
public final class ListAddAction implements Action {
    public final int variant;
    public final ImageSaver list;

    public ListAddAction(ImageSaver imageSaver, int i) {
        this.variant = i;
        this.list = imageSaver;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SelectionState selectionState = new SelectionState();
                this.list.add(selectionState);
                return UnitValue.INSTANCE;
            case 1:
                SettingsHolder settingsHolder = new SettingsHolder();
                this.list.add(settingsHolder);
                return UnitValue.INSTANCE;
            default:
                KeyValueSetting keyValueSetting = new KeyValueSetting("", "");
                this.list.add(keyValueSetting);
                return UnitValue.INSTANCE;
        }
    }
}
