package app.ui2;

// Moved unchanged from ScreenStateKeys.java: profileKey, which wraps AdminScreens.SCREEN_9 (declared nowhere) and
// which nothing reads. It goes back into ScreenStateKeys with SCREEN_9.

import compose.KeyedLambda;

public abstract class ScreenStateKeysPending {
    public static final KeyedLambda profileKey;

    static {
        profileKey = new KeyedLambda(false, -498326082, AdminScreens.SCREEN_9);
    }
}
