/*
 * No-argument callback that forwards eighteen captured values, from modifier through state13, to
 * SaleScreens.submitSale and returns Unit. The index field is stored, but both branches make the
 * same call, so it does not change what happens.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.api.ApiClient;
import auth.AuthViewModel;
import kotlin.Unit;

public final class WalletActionLambda implements Function0 {
    public final int index;
    public final AuthViewModel modifier;
    public final Function0 onClick;
    /**
     * Passed on to submitSale; this lambda launches nothing itself.
     */
    public final CoroutineScope scope;
    /**
     * The thirteen states are passed as the same instances, so any value submitSale writes into
     * them is seen by the composition that created them.
     */
    public final MutableState state1;
    public final MutableState state2;
    /**
     * Named navigator but typed ApiClient; it fills submitSale's sixth parameter.
     */
    public final ApiClient navigator;
    public final String title;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;

    public WalletActionLambda(AuthViewModel modifier, Function0 onClick, CoroutineScope scope, MutableState state1, MutableState state2, ApiClient navigator, String title,
            MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11,
            MutableState state12, MutableState state13, int index) {
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.scope = scope;
        this.state1 = state1;
        this.state2 = state2;
        this.navigator = navigator;
        this.title = title;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
    }

    @Override
    public final Object invoke() {
        // Arguments must stay in submitSale's parameter order; state3 through state13 share one
        // type, so swapping two of them still compiles.
        switch (index) {
            case 0:
                SaleScreens.submitSale(modifier, onClick, scope, state1, state2, navigator, title, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13);
                return Unit.INSTANCE;
            default:
                SaleScreens.submitSale(modifier, onClick, scope, state1, state2, navigator, title, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13);
                return Unit.INSTANCE;
        }
    }
}
