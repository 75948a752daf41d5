package app.ui2;

import composition.ComposableLambda;

/**
 * Two singleton composable lambdas with fixed keys used for card content.
 */
public abstract class CardComposables {
    public static final ComposableLambda cardLambda1;
    public static final ComposableLambda cardLambda2;

    static {
        ContentSlot slot17 = ContentSlot.slot17;
        cardLambda1 = new ComposableLambda(false, 1378469073, slot17);
        AdminScreens screen27 = AdminScreens.SCREEN_27;
        cardLambda2 = new ComposableLambda(false, -303379742, screen27);
    }
}
