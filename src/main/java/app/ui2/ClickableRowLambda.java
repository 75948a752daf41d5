/*
 * Restart lambda for a clickable row: it keeps the row's arguments and, when called with a
 * composer, calls CounterUtils.ClickableRow again with them.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import widgets.CounterUtils;

public final class ClickableRowLambda implements SuspendFunction2 {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int changedMask;

    public ClickableRowLambda(String title, boolean enabled, boolean selected, Function0 onClick, int changed, int changedMask) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer; the cast and getClass only check that,
        // and its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on the stored changed flags before they are passed on, while changedMask
        // goes through unchanged.
        int changedBits = ComposeUpdater.updateChangedFlags(changed | 1);
        String title = this.title;
        Function0 onClick = this.onClick;
        int changedMask = this.changedMask;
        CounterUtils.ClickableRow(title, enabled, selected, onClick, composer, changedBits, changedMask);
        return Unit.INSTANCE;
    }
}
