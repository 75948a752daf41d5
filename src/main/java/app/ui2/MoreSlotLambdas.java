/*
 * Holds eight static ComposableLambda instances, each built from false, a fixed integer and one
 * ContentSlot entry, slot19 through slot26. They are created once when the class is first loaded,
 * so every caller shares the same instances.
 */
package app.ui2;

import V.ComposableLambda;

/**
 * Abstract with only static members, so it serves as a holder and is not instantiated.
 */
public abstract class MoreSlotLambdas {
    public static final ComposableLambda keyA = new ComposableLambda(false, 404117780, ContentSlot.slot19);
    public static final ComposableLambda keyB = new ComposableLambda(false, 696089894, ContentSlot.slot20);
    public static final ComposableLambda keyC = new ComposableLambda(false, 1775873754, ContentSlot.slot21);
    public static final ComposableLambda keyE = new ComposableLambda(false, -1313245688, ContentSlot.slot22);
    public static final ComposableLambda keyF = new ComposableLambda(false, -1817765617, ContentSlot.slot23);
    public static final ComposableLambda keyG = new ComposableLambda(false, -2130425530, ContentSlot.slot24);
    public static final ComposableLambda keyH = new ComposableLambda(false, 609893996, ContentSlot.slot25);
    public static final ComposableLambda keyI = new ComposableLambda(false, -620007645, ContentSlot.slot26);
}
