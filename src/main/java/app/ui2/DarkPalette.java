/*
 * Seven static lambdas, each built once when the class loads. Each wraps one shared FormScreens or
 * RoomLambdaSingletons entry under its own constant key, with the flag set to false.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class DarkPalette {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda overlayLambda;
    public static final ComposableLambda surfaceLambda;
    public static final ComposableLambda titleLambda;

    static {
        surfaceLambda = new ComposableLambda(false, 1581548301, FormScreens.productTitle);
        titleLambda = new ComposableLambda(false, -1445649724, FormScreens.descriptions);
        bodyLambda = new ComposableLambda(false, 2145454597, FormScreens.referencePrice);
        // captionLambda and overlayLambda wrap RoomLambdaSingletons entries. The other five fields
        // wrap FormScreens entries.
        captionLambda = new ComposableLambda(false, 1688490850, RoomLambdaSingletons.addSliderTextButton);
        iconLambda = new ComposableLambda(false, -710598887, FormScreens.titleField);
        dividerLambda = new ComposableLambda(false, 1939676688, FormScreens.valueField);
        overlayLambda = new ComposableLambda(false, 939458428, RoomLambdaSingletons.deleteTextButtonVariant2);
    }
}
