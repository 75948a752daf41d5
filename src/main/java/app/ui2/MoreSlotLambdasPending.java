package app.ui2;

// Moved unchanged from MoreSlotLambdas.java: keyD, which wraps AdminScreens.SCREEN_29 (declared nowhere) and which
// nothing reads. It goes back into MoreSlotLambdas with SCREEN_29.

import internal.ComposableLambda;

public abstract class MoreSlotLambdasPending {
    public static final ComposableLambda keyD = new ComposableLambda(false, -1879807920, AdminScreens.SCREEN_29);
}
