package app.ui2;

import runtime.ComposeUpdater;
import runtime.EmptyComposerKey;
import runtime.StateHolder;

/**
 * Observable search state; query and selection start empty, the type starts as "enumerated".
 */
public final class SelectionState {
    public final StateHolder query;
    public final StateHolder type;
    public final StateHolder selected;

    public SelectionState() {
        EmptyComposerKey emptyComposerKey = EmptyComposerKey.DEFAULT;
        this.query = ComposeUpdater.stateOf("", emptyComposerKey);
        this.type = ComposeUpdater.stateOf("enumerated", emptyComposerKey);
        this.selected = ComposeUpdater.stateOf("", emptyComposerKey);
    }

    /**
     * Cast holds only while the type state is given String values.
     */
    public final String getType() {
        return (String) this.type.getValue();
    }
}
