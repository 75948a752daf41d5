/*
 * Six static lambdas built once when the class loads, each wrapping one shared entry under its own
 * constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class LightPalette {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda surfaceLambda;
    public static final ComposableLambda titleLambda;

    static {
        // Only surfaceLambda and bodyLambda wrap FormScreens entries. The other four wrap
        // RoomLambdaSingletons entries.
        surfaceLambda = new ComposableLambda(false, 1791954490, FormScreens.writeOpinion);
        titleLambda = new ComposableLambda(false, -216215325, RoomLambdaSingletons.submitReviewButton);
        bodyLambda = new ComposableLambda(false, 134264983, FormScreens.askQuestion);
        captionLambda = new ComposableLambda(false, 808336256, RoomLambdaSingletons.sendButton);
        iconLambda = new ComposableLambda(false, -35029252, RoomLambdaSingletons.registerButton);
        dividerLambda = new ComposableLambda(false, -941526226, RoomLambdaSingletons.replyTextButton);
    }
}
