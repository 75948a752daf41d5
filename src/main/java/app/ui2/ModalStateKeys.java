/*
 * Creates three shared KeyedLambda constants in the static initializer, each pairing false and a
 * fixed integer key with one AdminScreens member, SCREEN_10 to SCREEN_12 in order.
 */
package app.ui2;

import compose.KeyedLambda;

public abstract class ModalStateKeys {
    public static final KeyedLambda sheetKey;

    public static final KeyedLambda sheetStateKey;

    public static final KeyedLambda sheetContentKey;

    static {
        sheetKey = new KeyedLambda(false, 1112808264, AdminScreens.SCREEN_10);
        sheetStateKey = new KeyedLambda(false, 1627093489, AdminScreens.SCREEN_11);
        sheetContentKey = new KeyedLambda(false, -547499966, AdminScreens.SCREEN_12);
    }
}
