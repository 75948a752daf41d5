/*
 * Builds one static lambda when the class loads. It wraps the shared
 * RoomLambdaSingletons.inviteFriendsButton under a constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class BorderTokens {
    public static final ComposableLambda borderLambda;

    static {
        borderLambda = new ComposableLambda(false, -1774844000, RoomLambdaSingletons.inviteFriendsButton);
    }
}
