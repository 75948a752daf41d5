/*
 * Exposes one shared b_2, built at class load, around ScreenLambda.messageHintLambda.
 */
package app.ui;

import V.b_2;

public abstract class MessageHintLambda {
    public static final b_2 messageHintSlot = new b_2(false, -124709256, ScreenLambda.messageHintLambda);
}
