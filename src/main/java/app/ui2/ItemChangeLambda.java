/*
 * Restart lambda that calls NavActions.IndexSelector again with the stored flags, callback and
 * change bits when given a composer.
 */
package app.ui2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import common.NavActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

public final class ItemChangeLambda implements SuspendFunction2 {
    public final int flags;
    public final Function1 onChange;
    public final int mask;
    public final int changed;

    public ItemChangeLambda(int flags, Function1 onChange, int mask, int changed) {
        this.flags = flags;
        this.onChange = onChange;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Here mask is the value that gets bit 0 set and is passed as the changed flags; the field
        // named changed goes through untouched as the last argument.
        int changedBits = ComposeUpdater.updateChangedFlags(mask | 1);
        Function1 onChange = this.onChange;
        int changed = this.changed;
        NavActions.IndexSelector(flags, onChange, composer, changedBits, changed);
        return Unit.INSTANCE;
    }
}
