/*
 * Restart lambda that picks one of two content composables by index and calls it with the stored
 * modifier, content action and change flags.
 */
package app.ui2;

import runtime.Composer;
import runtime.ComposeUpdater;
import kotlin.Unit;
import functions.Action;
import functions.SuspendFunction2;
import auth.AuthViewModel;
import widgets.CounterUtils;

public final class ScreenDispatchLambda implements SuspendFunction2 {
    public final int index;
    public final AuthViewModel modifier;
    /**
     * Handed as is to whichever composable the index selects.
     */
    public final Action content;
    public final int changed;

    public ScreenDispatchLambda(AuthViewModel modifier, Action content, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        // Index 0 renders CounterUtils.ScreenContent; any other value, for example 1 or 5, renders
        // ArgumentListUtils.PanelContent. Both set bit 0 of changed first, and both fail on a null
        // second argument because it is dereferenced before use.
        switch (index) {
            case 0:
                {
                    integer.intValue();
                    int changedBits = ComposeUpdater.updateChangedFlags(changed | 1);
                    CounterUtils.ScreenContent(modifier, content, composer, changedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int changedBits = ComposeUpdater.updateChangedFlags(changed | 1);
                    common.ArgumentListUtils.PanelContent(modifier, content, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
