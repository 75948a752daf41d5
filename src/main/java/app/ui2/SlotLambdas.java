/*
 * Keeps one shared ComposableLambda around ContentSlot.slot18, created at class load.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class SlotLambdas {
    public static final ComposableLambda firstKey = new ComposableLambda(false, 1421423409, ContentSlot.slot18);
}
