/*
 * Creates two ComposableBlock constants at class load, each wrapping one of LabelFunction's search
 * label lambdas with a fixed key.
 */
package app.ui2;

import composable.ComposableBlock;

public abstract class StateKeys {

    public static final ComposableBlock defaultTextStyle = new ComposableBlock(false, -1101577538, LabelFunction.searchProductLabel);

    public static final ComposableBlock emphasizedTextStyle = new ComposableBlock(false, -51708323, LabelFunction.searchIconLabel);
}
