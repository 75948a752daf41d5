/*
 * Creates four ComposableBlock constants once, at class load. Each pairs a fixed integer key and a
 * false first argument with a label lambda from LabelFunction or ShopScreenLambda.
 */
package app.ui2;

import composable.ComposableBlock;

public abstract class ButtonKeys {

    public static final ComposableBlock primaryStyle = new ComposableBlock(false, 1957847609, LabelFunction.mobileNumberLabel);

    public static final ComposableBlock secondaryStyle = new ComposableBlock(false, 689177530, LabelFunction.phonePlaceholderLabel);

    public static final ComposableBlock dangerStyle = new ComposableBlock(false, -1131270128, LabelFunction.verificationCodeLabel);

    public static final ComposableBlock disabledStyle = new ComposableBlock(false, -483741747, ShopScreenLambda.changeNumberLabel);
}
