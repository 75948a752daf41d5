/*
 * Holds one static composable lambda, built at class load from ContentSlot.slot17 with a fixed
 * integer key.
 */
package app.ui2;

import composition.ComposableLambda;

public abstract class CardComposables {
    public static final ComposableLambda cardLambda1;

    static {
        ContentSlot slot17 = ContentSlot.slot17;
        cardLambda1 = new ComposableLambda(false, 1378469073, slot17);
    }
}
