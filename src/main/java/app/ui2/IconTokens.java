/*
 * Five static lambdas built once when the class loads, each wrapping one shared entry under its
 * own constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class IconTokens {
    public static final ComposableLambda badgeLambda;
    public static final ComposableLambda largeLambda;
    public static final ComposableLambda mediumLambda;
    public static final ComposableLambda smallLambda;
    public static final ComposableLambda tintLambda;

    static {
        // smallLambda, mediumLambda and largeLambda wrap FormScreens entries. tintLambda and
        // badgeLambda wrap RoomLambdaSingletons entries.
        smallLambda = new ComposableLambda(false, 1665503774, FormScreens.searchProductLabel);
        mediumLambda = new ComposableLambda(false, -1934300863, FormScreens.priceFrom);
        largeLambda = new ComposableLambda(false, 558764714, FormScreens.priceUpTo);
        tintLambda = new ComposableLambda(false, 285882205, RoomLambdaSingletons.applyPriceFilterButton);
        badgeLambda = new ComposableLambda(false, 2079784418, RoomLambdaSingletons.removePriceFilterButton);
    }
}
