package app.ui2;

import V.ComposableLambda;

public abstract class CardTokens {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda surfaceLambda;
    public static final ComposableLambda titleLambda;

    static {
        // Each field holds a shared FormScreens lambda under a constant key, created once (dividerLambda moved to CardTokensPending).
        // Changing a key breaks how composition matches stored state.
        surfaceLambda = new ComposableLambda(false, 822388485, FormScreens.nameField);
        titleLambda = new ComposableLambda(false, 1381352700, FormScreens.familyName);
        bodyLambda = new ComposableLambda(false, 892275745, FormScreens.emailField);
        captionLambda = new ComposableLambda(false, 549391936, FormScreens.emailPlaceholder);
        iconLambda = new ComposableLambda(false, -356224424, FormScreens.mobileNumber);
    }
}
