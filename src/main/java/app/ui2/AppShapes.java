/*
 * Static table of ComposableBlock constants, each wrapping one lambda from ShopScreenLambda,
 * RoomLambdaSingletons or LabelFunction. Every block passes false as its first argument and has
 * its own integer, and no two integers in this class are equal. The fields are built once when the
 * class initializes, and every use shares the same instance.
 */
package app.ui2;

import lambdas.ComposableBlock;

public abstract class AppShapes {
    /**
     * Wraps ShopScreenLambda.shareLinkButton; if a block is added here, give it an integer that no
     * other block in this class uses.
     */
    public static final ComposableBlock shareLinkButton = new ComposableBlock(false, 2071553171, ShopScreenLambda.shareLinkButton);
    /**
     * Wraps the header lambda from RoomLambdaSingletons.
     */
    public static final ComposableBlock roomPropertiesHeader = new ComposableBlock(false, -1480303518, RoomLambdaSingletons.roomPropertiesHeader);
    /**
     * This field and the following label fields through quantityLabel all wrap lambdas of the same
     * names in LabelFunction.
     */
    public static final ComposableBlock shopNameLabel = new ComposableBlock(false, 47443697, LabelFunction.shopNameLabel);
    public static final ComposableBlock shopNameExampleLabel = new ComposableBlock(false, 1091231666, LabelFunction.shopNameExampleLabel);
    public static final ComposableBlock shopAddressLabel = new ComposableBlock(false, -455149903, LabelFunction.shopAddressLabel);
    public static final ComposableBlock shopSlugLabel = new ComposableBlock(false, -593935310, LabelFunction.shopSlugLabel);
    public static final ComposableBlock introSentenceLabel = new ComposableBlock(false, -2085054822, LabelFunction.introSentenceLabel);
    public static final ComposableBlock neighborhoodCityLabel = new ComposableBlock(false, -739300615, LabelFunction.neighborhoodCityLabel);
    public static final ComposableBlock aboutShopLabel = new ComposableBlock(false, 606453592, LabelFunction.aboutShopLabel);
    public static final ComposableBlock shopRulesLabel = new ComposableBlock(false, -336381125, LabelFunction.shopRulesLabel);
    public static final ComposableBlock quantityLabel = new ComposableBlock(false, 449969532, LabelFunction.quantityLabel);
    /**
     * This field and the next two wrap ShopScreenLambda lambdas of the same names.
     */
    public static final ComposableBlock platformItemsItem = new ComposableBlock(false, -2091572576, ShopScreenLambda.platformItemsItem);
    public static final ComposableBlock ownItemsNoticeItem = new ComposableBlock(false, 1897760191, ShopScreenLambda.ownItemsNoticeItem);
    public static final ComposableBlock defaultTextButton = new ComposableBlock(false, -514498789, ShopScreenLambda.defaultTextButton);
    /**
     * The two search labels again come from LabelFunction.
     */
    public static final ComposableBlock searchPlatformLabel = new ComposableBlock(false, -659514620, LabelFunction.searchPlatformLabel);
    public static final ComposableBlock searchEmojiLabel = new ComposableBlock(false, -627877498, LabelFunction.searchEmojiLabel);
    /**
     * The last two blocks wrap RoomLambdaSingletons lambdas of the same names.
     */
    public static final ComposableBlock addOutlinedButton = new ComposableBlock(false, 1247929977, RoomLambdaSingletons.addOutlinedButton);
    public static final ComposableBlock noDeviceItem = new ComposableBlock(false, 186409662, RoomLambdaSingletons.noDeviceItem);
}
