package app.ui2;

import V.ComposableLambda;

public abstract class ButtonTokens {
    public static final ComposableLambda disabledLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        // Fixed keys paired with shared PlaceholderContent or AdminScreens lambdas; each one is
        // created once when the class initializes.
        primaryLambda = new ComposableLambda(false, -1242216537, PlaceholderContent.NoDisputeNotice);
        secondaryLambda = new ComposableLambda(false, -696814124, PlaceholderContent.ResolvedButton);
        disabledLambda = new ComposableLambda(false, -2009644725, PlaceholderContent.RejectButton);
        // StatusLabels.StatusChip passes this lambda to ChoiceSection.StatusChip.
        iconLambda = new ComposableLambda(false, -533434760, AdminScreens.SCREEN_7);
    }
}
