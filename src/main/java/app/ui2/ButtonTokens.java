package app.ui2;

import V.ComposableLambda;

public abstract class ButtonTokens {
    public static final ComposableLambda disabledLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        // Fixed keys paired with shared PlaceholderContent or AdminScreens lambdas; each one is
        // created once when the class initializes. iconLambda moved to ButtonTokensPending.
        primaryLambda = new ComposableLambda(false, -1242216537, PlaceholderContent.NoDisputeNotice);
        secondaryLambda = new ComposableLambda(false, -696814124, PlaceholderContent.ResolvedButton);
        disabledLambda = new ComposableLambda(false, -2009644725, PlaceholderContent.RejectButton);
    }
}
