/*
 * Four ComposableBlock constants wrapping ShopScreenLambda lambdas. Several field names differ
 * from the lambdas they hold: itemsInRoomItem wraps myOrdersHintItem, contentColumnItem wraps
 * loadingItem, and noItemsItem wraps noNamesItem.
 */
package app.ui2;

import composable.ComposableBlock;

public abstract class HeaderItems {
    public static final ComposableBlock myOrdersItem = new ComposableBlock(false, -785451495, ShopScreenLambda.myOrdersHeaderItem);
    public static final ComposableBlock itemsInRoomItem = new ComposableBlock(false, -1303658558, ShopScreenLambda.myOrdersHintItem);
    public static final ComposableBlock contentColumnItem = new ComposableBlock(false, -665984482, ShopScreenLambda.loadingItem);
    public static final ComposableBlock noItemsItem = new ComposableBlock(false, 1400955797, ShopScreenLambda.noNamesItem);
}
