/*
 * Holds the arguments of one NavActions.NavTitle call and makes it again whenever it is invoked
 * with a Composer. The arguments are a text, a hint, an int value and a callback. The changed
 * flags go in with the lowest bit set and pass through ComposeUpdater.updateChangedFlags. The
 * defaults mask is passed as it was stored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import N.ComposeUpdater;
import b3.NavActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

public final class ContentRendererB implements SuspendFunction2 {
    public final Function1 callback;
    public final int changed;
    public final int defaults;
    public final int value;
    public final String hint;
    public final String text;

    /**
     * The argument order is text, hint, value, callback, changed, defaults. The call to NavTitle
     * puts changed and defaults last, after the Composer.
     */
    public ContentRendererB(String str, String str2, int i, Function1 function1, int i2, int i3) {
        this.text = str;
        this.hint = str2;
        this.value = i;
        this.callback = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        NavActions.NavTitle(this.text, this.hint, this.value, this.callback, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
