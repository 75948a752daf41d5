package app.ui2;

import runtime.ComposeUpdater;
import runtime.EmptyComposerKey;
import runtime.SettingState;

/**
 * Holds one setting state created with the initial value "1".
 */
public final class SettingsHolder {
    public final SettingState setting;

    public SettingsHolder() {
        EmptyComposerKey key = EmptyComposerKey.key;
        this.setting = ComposeUpdater.create("1", key);
    }
}
