package app.ui2;

// Moved unchanged from CardComposables.java: cardLambda2, which wraps AdminScreens.SCREEN_27 (declared nowhere) and
// which nothing reads. It goes back into CardComposables with SCREEN_27.

import composition.ComposableLambda;

public abstract class CardComposablesPending {
    public static final ComposableLambda cardLambda2;

    static {
        AdminScreens screen27 = AdminScreens.SCREEN_27;
        cardLambda2 = new ComposableLambda(false, -303379742, screen27);
    }
}
