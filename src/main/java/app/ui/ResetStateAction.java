/*
 * A no-argument callback that writes new values into two MutableState holders, with kind choosing
 * the values. Kind 0 sets true and an empty string, 1 sets null and an empty string, and 2 and 3
 * set both to null. Any other kind flips the boolean in visibleState and sets textState to null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.ui2.SaleScreens;
import app.ui2.WalletScreen;

public final class ResetStateAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MutableState visibleState;
    public final MutableState textState;

    public ResetStateAction(MutableState visibleState, MutableState textState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState textState = this.textState;
        MutableState visibleState = this.visibleState;
        switch (kind) {
            case 0:
                visibleState.setValue(Boolean.TRUE);
                textState.setValue("");
                return unit;
            case 1:
                visibleState.setValue(null);
                textState.setValue("");
                return unit;
            case 2:
                visibleState.setValue(null);
                textState.setValue(null);
                return unit;
            case 3:
                {
                    // Reading the static field makes sure the screen class is initialized.
                    Object deliveryOptionNames = SaleScreens.INSTANCE.getDeliveryOptionNames();
                    visibleState.setValue(null);
                    textState.setValue(null);
                    return unit;
                }
            default:
                {
                    Object transactionTypes = WalletScreen.transactionTypes;
                    // visibleState must hold a non-null Boolean here, because the cast and
                    // unboxing throw on null or on another type. After kind 1, 2 or 3 has written
                    // null to the same holder, this kind throws until a Boolean is set again. For
                    // example, true becomes false and false becomes true.
                    visibleState.setValue(!(Boolean) visibleState.getValue());
                    textState.setValue(null);
                    return unit;
                }
        }
    }
}
