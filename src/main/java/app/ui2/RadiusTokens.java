/*
 * One static lambda built once when the class loads. It wraps
 * RoomLambdaSingletons.noTransactionsItem under a constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class RadiusTokens {
    public static final ComposableLambda cornerLambda;

    static {
        cornerLambda = new ComposableLambda(false, -1078010507, RoomLambdaSingletons.noTransactionsItem);
    }
}
