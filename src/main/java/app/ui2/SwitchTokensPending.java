package app.ui2;

// Moved unchanged from SwitchTokens.java: iconLambda, which wraps AdminScreens.SCREEN_8 (declared nowhere);
// KycComponentsKtPending.KycStatusChip draws it. It goes back into SwitchTokens with SCREEN_8.

import V.ComposableLambda;

public abstract class SwitchTokensPending {
    public static final ComposableLambda iconLambda;

    static {
        iconLambda = new ComposableLambda(false, 1372408322, AdminScreens.SCREEN_8);
    }
}
