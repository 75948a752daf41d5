/*
 * Restart lambda for the sale list screen: it stores a text value, a modifier and three callbacks
 * and, given a composer, calls SaleScreens.SaleListScreen with them again. The two index branches
 * have identical bodies, so index only chooses between equal code paths.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import auth.AuthViewModel;

public final class TextFieldLambda implements SuspendFunction2 {
    public final int index;
    public final String text;
    /**
     * Typed AuthViewModel and passed to SaleListScreen in the modifier position.
     */
    public final AuthViewModel modifier;
    public final Function1 onValueChange;
    public final Action onDone;
    public final Function1 onFocus;
    public final int changed;

    public TextFieldLambda(String text, AuthViewModel modifier, Function1 onValueChange, Action onDone, Function1 onFocus, int changed, int index) {
        this.index = index;
        this.text = text;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.onFocus = onFocus;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    // The second argument must be a non-null Integer; getClass is called only to
                    // enforce that.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 of the stored flags is set before they are passed as the last argument
                    // of SaleListScreen.
                    int changedBits = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    String text = this.text;
                    AuthViewModel modifier = this.modifier;
                    Function1 onValueChange = this.onValueChange;
                    Action onDone = this.onDone;
                    Function1 onFocus = this.onFocus;
                    // Arguments keep the constructor's order, except changed, which goes through
                    // the flag update and comes after the composer.
                    SaleScreens.SaleListScreen(text, modifier, onValueChange, onDone, onFocus, composer, changedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changedBits = ComposeUpdater.updateChangedFlags(this.changed | 1);
                    String text = this.text;
                    AuthViewModel modifier = this.modifier;
                    Function1 onValueChange = this.onValueChange;
                    Action onDone = this.onDone;
                    Function1 onFocus = this.onFocus;
                    SaleScreens.SaleListScreen(text, modifier, onValueChange, onDone, onFocus, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
