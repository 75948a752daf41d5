package app.ui2;

// Moved unchanged from ButtonTokens.java: iconLambda, which wraps AdminScreens.SCREEN_7 (declared nowhere);
// StatusLabelsPending.StatusChip draws it. It goes back into ButtonTokens with SCREEN_7.

import V.ComposableLambda;

public abstract class ButtonTokensPending {
    public static final ComposableLambda iconLambda;

    static {
        // StatusLabels.StatusChip passes this lambda to ChoiceSection.StatusChip.
        iconLambda = new ComposableLambda(false, -533434760, AdminScreens.SCREEN_7);
    }
}
