/*
 * Action that adds a string to, or removes it from, a list held in shared state by storing a new
 * list.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ToggleListItemAction implements Action {
    public final boolean addMode;
    public final String itemValue;
    public final MutableState listState;

    public ToggleListItemAction(boolean addMode, String itemValue, MutableState listState) {
        this.addMode = addMode;
        this.itemValue = itemValue;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        boolean addMode = this.addMode;
        String itemValue = this.itemValue;
        MutableState listState = this.listState;
        // plus appends even when the value is already present, so [a] becomes [a, a]; minus drops
        // only the first match, so [a, b, a] becomes [b, a]. The state must hold a List, or the
        // cast fails.
        listState.setValue(addMode ? CollectionsKt.plus((List) listState.getValue(), itemValue) : CollectionsKt.minus((List) listState.getValue(), itemValue));
        return Unit.INSTANCE;
    }
}
