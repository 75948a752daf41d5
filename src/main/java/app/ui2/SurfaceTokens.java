/*
 * Two static lambdas built once when the class loads. surfaceLambda wraps
 * PlaceholderContent.NoListNotice and elevatedLambda wraps ContentSlot.slot0.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class SurfaceTokens {
    public static final ComposableLambda elevatedLambda;
    public static final ComposableLambda surfaceLambda;

    static {
        surfaceLambda = new ComposableLambda(false, 1464083454, PlaceholderContent.NoListNotice);
        elevatedLambda = new ComposableLambda(false, -796172208, ContentSlot.slot0);
    }
}
