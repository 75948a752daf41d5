/*
 * Exposes one shared b_2, built at class load, around ScreenLambda.clearIconLambda.
 */
package app.ui;

import V.b_2;

public abstract class ClearIconLambda {
    public static final b_2 clearIconSlot = new b_2(false, -462777032, ScreenLambda.clearIconLambda);
}
