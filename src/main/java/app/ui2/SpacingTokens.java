/*
 * Three static lambdas built once when the class loads. Each wraps one RoomLambdaSingletons entry
 * under its own constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class SpacingTokens {
    public static final ComposableLambda largeLambda;
    public static final ComposableLambda mediumLambda;
    public static final ComposableLambda smallLambda;

    static {
        smallLambda = new ComposableLambda(false, 1076107096, RoomLambdaSingletons.shareRoomButton);
        mediumLambda = new ComposableLambda(false, -1472210647, RoomLambdaSingletons.roomItemsEmptyItem);
        largeLambda = new ComposableLambda(false, 1758192973, RoomLambdaSingletons.emptyRoomItemsItem);
    }
}
