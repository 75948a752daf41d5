package app.ui2;

import composable.ComposableBlock;

/**
 * Fixed keys identify each block; reusing a key elsewhere would merge their remembered state.
 */
public abstract class CardKeys {

    public static final ComposableBlock cardStyle = new ComposableBlock(false, 102584047, ShopScreenLambda.newListButton);

    public static final ComposableBlock cardTitleStyle = new ComposableBlock(false, 1268423432, ShopScreenLambda.emptyListItem);

    public static final ComposableBlock cardBodyStyle = new ComposableBlock(false, 387228836, ShopScreenLambda.closeDialogButton);

    public static final ComposableBlock cardFooterStyle = new ComposableBlock(false, 371362360, ShopScreenLambda.manageTextButton);
}
