/*
 * Back-press callback with two modes, chosen by the constructor used. Kind 0 invokes a stored
 * function, passing this callback, and kind 1 pops a NavController's back stack.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;

public final class CallbackTask extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object action;

    /**
     * Starts disabled, so back presses reach popBackStack only after the callback has been
     * enabled.
     */
    public CallbackTask(NavController controller) {
        super(false);
        this.kind = 1;
        this.action = controller;
    }

    /**
     * The enabled flag is passed straight to the superclass; the function receives this callback,
     * so it can, for example, disable it.
     */
    public CallbackTask(boolean enabled, Function1 callbackAction) {
        super(enabled);
        this.kind = 0;
        this.action = callbackAction;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.action;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(this);
                return;
            // Any kind other than 0 takes this branch, so action must be a NavController here.
            default:
                ((NavController) obj).popBackStack();
                return;
        }
    }
}
