/*
 * One static lambda built once when the class loads. It wraps RoomLambdaSingletons.productsItem
 * under a constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class ShapeTokens {
    public static final ComposableLambda cornerLambda;

    static {
        cornerLambda = new ComposableLambda(false, 7108767, RoomLambdaSingletons.productsItem);
    }
}
