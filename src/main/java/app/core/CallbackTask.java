package app.core;

import actions.CallbackAction;
import screens.ScreenController;

/**
 * Back callback whose action depends on which constructor built it.
 */
public final class CallbackTask extends EnabledCallback {
    public final int kind;
    public final Object action;

    /**
     * Starts disabled; handling navigates the controller back.
     */
    public CallbackTask(ScreenController controller) {
        super(false);
        this.kind = 1;
        this.action = controller;
    }

    /**
     * Handling passes this task to the given action.
     */
    public CallbackTask(boolean enabled, CallbackAction callbackAction) {
        super(enabled);
        this.kind = 0;
        this.action = callbackAction;
    }

    @Override
    public final void handle() {
        int i = this.kind;
        Object obj = this.action;
        // Kind 0 runs the action; any other kind is treated as a controller.
        switch (i) {
            case 0:
                ((CallbackAction) obj).invoke(this);
                return;
            default:
                ((ScreenController) obj).goBack();
                return;
        }
    }
}
