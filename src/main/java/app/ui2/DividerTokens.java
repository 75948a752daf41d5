/*
 * One static lambda built once when the class loads. It wraps FormScreens.confirmedScreen under a
 * constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class DividerTokens {
    public static final ComposableLambda dividerLambda;

    static {
        dividerLambda = new ComposableLambda(false, 116426748, FormScreens.confirmedScreen);
    }
}
