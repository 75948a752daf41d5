/*
 * Holds two shared KeyedLambda constants built once at class load, each pairing false and a fixed
 * key with ContentSlot.slot1 or ContentSlot.slot2.
 */
package app.ui2;

import compose.KeyedLambda;

public abstract class ScreenStateKeys {
    public static final KeyedLambda sessionKey;

    public static final KeyedLambda tokenKey;

    static {
        sessionKey = new KeyedLambda(false, -679938222, ContentSlot.slot1);
        tokenKey = new KeyedLambda(false, -1207107859, ContentSlot.slot2);
    }
}
