package app.ui2;

// Moved unchanged from InputTokens.java: errorLambda, which wraps AdminComposable.sectionEditor (declared nowhere);
// PermissionLabelsPending.renderBanner draws it. It goes back into InputTokens with sectionEditor.

import V.ComposableLambda;

public abstract class InputTokensPending {
    public static final ComposableLambda errorLambda;

    static {
        errorLambda = new ComposableLambda(false, 1031970178, AdminComposable.sectionEditor);
    }
}
