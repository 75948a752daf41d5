package app.ui2;

// Moved unchanged from SlotLambdas.java: secondKey, which wraps AdminScreens.SCREEN_28 (declared nowhere) and which
// nothing reads. It goes back into SlotLambdas with SCREEN_28.

import internal.ComposableLambda;

public abstract class SlotLambdasPending {
    public static final ComposableLambda secondKey = new ComposableLambda(false, -260425406, AdminScreens.SCREEN_28);
}
