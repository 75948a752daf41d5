/*
 * Two static lambdas built once when the class loads. lowLambda wraps FormScreens.postText and
 * highLambda wraps RoomLambdaSingletons.sendButtonVariant, each under its own key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class ElevationTokens {
    public static final ComposableLambda highLambda;
    public static final ComposableLambda lowLambda;

    static {
        lowLambda = new ComposableLambda(false, -1136245676, FormScreens.postText);
        highLambda = new ComposableLambda(false, -698859445, RoomLambdaSingletons.sendButtonVariant);
    }
}
