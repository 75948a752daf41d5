/*
 * Holds one ComposableBlock wrapping RoomLambdaSingletons.noNotificationsItem, built when the
 * class initializes.
 */
package app.ui2;

import lambdas.ComposableBlock;

public abstract class ListItems {
    public static final ComposableBlock noNotificationsItem = new ComposableBlock(false, 1897134041, RoomLambdaSingletons.noNotificationsItem);
}
