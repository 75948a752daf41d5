package app.ui2;

import internal.ComposableLambda;

/**
 * Each lambda pairs a fixed integer key with its slot content; the keys must stay unchanged.
 */
public abstract class SlotLambdas {
    public static final ComposableLambda firstKey = new ComposableLambda(false, 1421423409, ContentSlot.slot18);
    public static final ComposableLambda secondKey = new ComposableLambda(false, -260425406, AdminScreens.SCREEN_28);
}
