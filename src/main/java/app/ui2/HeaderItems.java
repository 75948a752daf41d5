package app.ui2;

import lambdas.ComposableBlock;

/**
 * Shared composable blocks for the shop header, created once at class load.
 */
public abstract class HeaderItems {
    public static final ComposableBlock myOrdersItem = new ComposableBlock(false, -785451495, ShopScreenLambda.myOrdersItem);
    public static final ComposableBlock itemsInRoomItem = new ComposableBlock(false, -1303658558, ShopScreenLambda.itemsInRoomItem);
    public static final ComposableBlock contentColumnItem = new ComposableBlock(false, -665984482, ShopScreenLambda.contentColumnItem);
    public static final ComposableBlock noItemsItem = new ComposableBlock(false, 1400955797, ShopScreenLambda.noItemsItem);
}
