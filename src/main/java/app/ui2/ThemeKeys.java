/*
 * Creates eighteen ComposableBlock constants once, when the class loads. Each pairs a fixed
 * integer key and a false first argument with a lambda. Fifteen wrap ShopScreenLambda button
 * lambdas. successStyle, titleStyle and badgeStyle wrap LabelFunction label lambdas instead. What
 * each constant renders comes from its wrapped lambda: for example, buttonStyle wraps
 * inventoryRequestButton and titleStyle wraps deliveryCodeLabel.
 */
package app.ui2;

import composable.ComposableBlock;

public abstract class ThemeKeys {

    /**
     * No two constants here share a key or a wrapped lambda, so each block is distinct.
     */
    public static final ComposableBlock headerStyle = new ComposableBlock(false, 1213922258, ShopScreenLambda.copyGroupListButton);

    public static final ComposableBlock bodyStyle = new ComposableBlock(false, -300184515, ShopScreenLambda.publishListButton);

    public static final ComposableBlock captionStyle = new ComposableBlock(false, -959250596, ShopScreenLambda.inventoryOpenButton);

    public static final ComposableBlock labelStyle = new ComposableBlock(false, 242030465, ShopScreenLambda.afterListButton);

    public static final ComposableBlock hintStyle = new ComposableBlock(false, 363060512, ShopScreenLambda.acceptContinueButton);

    public static final ComposableBlock errorStyle = new ComposableBlock(false, -911863134, ShopScreenLambda.cancelTextButton);

    /**
     * One of the three constants here built on LabelFunction rather than ShopScreenLambda.
     */
    public static final ComposableBlock successStyle = new ComposableBlock(false, -2011601689, LabelFunction.sellerRulesLabel);

    public static final ComposableBlock warningStyle = new ComposableBlock(false, -236450370, ShopScreenLambda.buyWithCouponButton);

    public static final ComposableBlock infoStyle = new ComposableBlock(false, 140703168, ShopScreenLambda.registerGatewayButton);

    public static final ComposableBlock titleStyle = new ComposableBlock(false, 209357194, LabelFunction.deliveryCodeLabel);

    public static final ComposableBlock subtitleStyle = new ComposableBlock(false, -1937835981, ShopScreenLambda.registerDeliveryButton);

    public static final ComposableBlock buttonStyle = new ComposableBlock(false, -138055992, ShopScreenLambda.inventoryRequestButton);

    public static final ComposableBlock linkStyle = new ComposableBlock(false, -1032379189, ShopScreenLambda.selfNamedButton);

    public static final ComposableBlock chipStyle = new ComposableBlock(false, 1884762829, ShopScreenLambda.leaveRoundButton);

    public static final ComposableBlock tabStyle = new ComposableBlock(false, -956912027, ShopScreenLambda.nextRoundNameButton);

    public static final ComposableBlock badgeStyle = new ComposableBlock(false, -560522483, LabelFunction.countLabel);

    public static final ComposableBlock tooltipStyle = new ComposableBlock(false, 1552588460, ShopScreenLambda.forgetNameButton);

    /**
     * The last constant, closing the set of eighteen. It wraps
     * ShopScreenLambda.closeOutlinedButton.
     */
    public static final ComposableBlock dividerStyle = new ComposableBlock(false, -1018361042, ShopScreenLambda.closeOutlinedButton);
}
