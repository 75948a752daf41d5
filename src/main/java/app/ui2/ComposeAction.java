/*
 * Holds the arguments of one composable call and makes that call again whenever it is invoked with
 * a Composer. Variants 0 and 1 both call ChoiceSection.renderChoice, casting state to
 * AuthViewModel and key and modifier to Action. Any other variant calls
 * CheckoutUiKt.deliveryPointList, casting state to ArrayList, key to String and modifier to
 * Modifier. A state, key or modifier that does not fit its variant throws ClassCastException only
 * when invoke runs, not when the object is built.
 */
package app.ui2;

import N.ComposeUpdater;
import androidx.compose.ui.Modifier;
import app.ui.support.ChoiceSection;
import auth.AuthViewModel;
import app.ui.CheckoutUiKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import t2.Action;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import java.util.ArrayList;

public final class ComposeAction implements SuspendFunction2 {
    public final int variant;
    public final Object state;
    public final Object key;
    public final Function1 callback;
    public final Object modifier;
    public final int changed;

    /**
     * The parameters do not follow the field order. The first int is the stored changed flags and
     * the last int picks the variant.
     */
    public ComposeAction(Object obj, Object obj2, Function1 function1, Object obj3, int i, int i2) {
        this.variant = i2;
        this.state = obj;
        this.key = obj2;
        this.callback = function1;
        this.modifier = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every replay sends the same value: the stored flags with the lowest bit set,
                // passed through ComposeUpdater.updateChangedFlags.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ChoiceSection.renderChoice((AuthViewModel) this.state, (Action) this.key, this.callback, (Action) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ChoiceSection.renderChoice((AuthViewModel) this.state, (Action) this.key, this.callback, (Action) this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                CheckoutUiKt.deliveryPointList((ArrayList) this.state, (String) this.key, this.callback, (Modifier) this.modifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
