package app.ui2;

// Moved unchanged from CardTokens.java: dividerLambda, which wraps FormScreens.identityScreen (no screen draws it and
// its name gives no text). It goes back into CardTokens with identityScreen.

import V.ComposableLambda;

public abstract class CardTokensPending {
    public static final ComposableLambda dividerLambda;

    static {
        dividerLambda = new ComposableLambda(false, 578632685, FormScreens.identityScreen);
    }
}
