/*
 * Packages one form submission as a no-argument Action. The constructor captures two flags, the
 * coroutine scope, five MutableState holders, the form model, the shop id, a completion Action and
 * a Context. invoke hands all of them to StateUtils.validateAndSubmit. The classId chosen at
 * construction only decides the final boolean of that call. Nothing is computed here, so each
 * invoke passes whatever the state holders contain at that moment.
 */
package app.ui2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import functions.Action;
import kotlin.Unit;
import model.ShopFormModel;
import runtime.MutableState;

/**
 * Every field is public and final, and each is written exactly once by the constructor.
 */
public final class ActionFunction implements Action {
    public final int classId;
    public final boolean $verifyOn;
    public final boolean $verifyArmed;
    public final CoroutineScope $uiScope;
    public final MutableState $addressState;
    public final MutableState $priceState;
    public final MutableState $qtyState;
    public final MutableState $reservePinState;
    public final MutableState $extraState;
    public final ShopFormModel $formModel;
    public final String $shopId;
    public final Action $onDone;
    public final Context $context;

    /**
     * classId is the last parameter but is stored first. The five state arguments land in the
     * field order address, price, quantity, reserve pin, extra.
     */
    public ActionFunction(boolean z, boolean z2, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ShopFormModel formModel, String str, Action action, Context context, int i) {
        this.classId = i;
        this.$verifyOn = z;
        this.$verifyArmed = z2;
        this.$uiScope = coroutineScope;
        this.$addressState = mutableState;
        this.$priceState = mutableState2;
        this.$qtyState = mutableState3;
        this.$reservePinState = mutableState4;
        this.$extraState = mutableState5;
        this.$formModel = formModel;
        this.$shopId = str;
        this.$onDone = action;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // classId 0 ends the call with true. For example, new ActionFunction(...,
                // 0).invoke() submits with true, while id 1 or any other value takes the default
                // branch and passes false.
                StateUtils.validateAndSubmit(this.$verifyOn, this.$verifyArmed, this.$uiScope, this.$addressState, this.$priceState, this.$qtyState, this.$reservePinState, this.$extraState, this.$formModel, this.$shopId, this.$onDone, this.$context, true);
                return Unit.INSTANCE;
            default:
                StateUtils.validateAndSubmit(this.$verifyOn, this.$verifyArmed, this.$uiScope, this.$addressState, this.$priceState, this.$qtyState, this.$reservePinState, this.$extraState, this.$formModel, this.$shopId, this.$onDone, this.$context, false);
                return Unit.INSTANCE;
        }
    }
}
