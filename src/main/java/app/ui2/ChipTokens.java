package app.ui2;

import V.ComposableLambda;

public abstract class ChipTokens {
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda selectedLambda;
    public static final ComposableLambda unselectedLambda;

    static {
        // Constant keys with shared PlaceholderContent and AdminComposable lambdas; these objects
        // are created once per class load. borderLambda moved to ChipTokensPending.
        selectedLambda = new ComposableLambda(false, 244327513, PlaceholderContent.ExitConfirmButton);
        unselectedLambda = new ComposableLambda(false, 313975387, PlaceholderContent.DismissButton);
        labelLambda = new ComposableLambda(false, 1228057056, AdminComposable.logoutDialog);
        iconLambda = new ComposableLambda(false, 1262880993, AdminComposable.reLoginNotice);
    }
}
