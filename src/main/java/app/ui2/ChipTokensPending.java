package app.ui2;

// Moved unchanged from ChipTokens.java: borderLambda, which wraps AdminComposable.profileEditScreen, AdminComposables'
// profileEditHeader (in AdminComposablePending.kt, which nothing calls). It goes back into ChipTokens with it.

import V.ComposableLambda;

public abstract class ChipTokensPending {
    public static final ComposableLambda borderLambda;

    static {
        borderLambda = new ComposableLambda(false, 990525401, AdminComposable.profileEditScreen);
    }
}
