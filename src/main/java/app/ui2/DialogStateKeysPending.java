package app.ui2;

// Moved unchanged from DialogStateKeys.java: dialogHeightKey, dialogStyleKey, dialogIconKey, dialogOpenKey and
// dialogOffsetKey, which wrap AdminScreens.SCREEN_13-17 (declared nowhere) and which nothing reads. They go back into
// DialogStateKeys with those screens.

import compose.KeyedLambda;

public abstract class DialogStateKeysPending {
    public static final KeyedLambda dialogHeightKey;

    public static final KeyedLambda dialogStyleKey;

    public static final KeyedLambda dialogIconKey;

    public static final KeyedLambda dialogOpenKey;

    public static final KeyedLambda dialogOffsetKey;

    static {
        dialogHeightKey = new KeyedLambda(false, -1458020275, AdminScreens.SCREEN_15);
        dialogStyleKey = new KeyedLambda(false, 1132695089, AdminScreens.SCREEN_16);
        dialogIconKey = new KeyedLambda(false, 1131916136, AdminScreens.SCREEN_17);
        dialogOpenKey = new KeyedLambda(false, 272015848, AdminScreens.SCREEN_13);
        dialogOffsetKey = new KeyedLambda(false, -1987160879, AdminScreens.SCREEN_14);
    }
}
