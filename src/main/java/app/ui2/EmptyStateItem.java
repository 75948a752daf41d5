package app.ui2;

import lambdas.ComposableBlock;

/**
 * Composable blocks shared across admin screens, created once at class load so their identity
 * stays stable.
 */
public abstract class EmptyStateItem {
    /**
     * The integer in each block is its key; reusing one across blocks would make the composer
     * confuse their groups.
     */
    public static final ComposableBlock categoryNameLabel = new ComposableBlock(false, 429778184, AdminComposable.categoryNameLabel);
    public static final ComposableBlock screen3 = new ComposableBlock(false, -1207567708, AdminScreens.SCREEN_3);
    public static final ComposableBlock screen4 = new ComposableBlock(false, 1932261005, AdminScreens.SCREEN_4);
    public static final ComposableBlock screen5 = new ComposableBlock(false, -312483663, AdminScreens.SCREEN_5);
    public static final ComposableBlock screen6 = new ComposableBlock(false, 589648963, AdminScreens.SCREEN_6);
    /**
     * Placeholder blocks are built the same way; the false flag is passed for every block here.
     */
    public static final ComposableBlock resolvedButton = new ComposableBlock(false, 521221581, PlaceholderContent.ResolvedButton);
    public static final ComposableBlock editAltButton = new ComposableBlock(false, -1652794510, PlaceholderContent.EditAltButton);
    public static final ComposableBlock deleteAltButton = new ComposableBlock(false, -1423942359, PlaceholderContent.DeleteAltButton);
    public static final ComposableBlock firstResultNotice = new ComposableBlock(false, -1993825788, PlaceholderContent.FirstResultNotice);
    public static final ComposableBlock categorySheet = new ComposableBlock(false, 885951518, AdminComposable.categorySheet);
    public static final ComposableBlock cancelTextButton = new ComposableBlock(false, -431043025, PlaceholderContent.CancelTextButton);
    public static final ComposableBlock categoryNotFoundNotice = new ComposableBlock(false, -1354210451, PlaceholderContent.CategoryNotFoundNotice);
    public static final ComposableBlock categoryEditLabel = new ComposableBlock(false, -660489208, AdminComposable.categoryEditLabel);
    public static final ComposableBlock nameLabel = new ComposableBlock(false, -1627301353, AdminComposable.nameLabel);
    public static final ComposableBlock screen0 = new ComposableBlock(false, -1171087488, AdminScreens.SCREEN_0);
    public static final ComposableBlock screen1 = new ComposableBlock(false, -270019553, AdminScreens.SCREEN_1);
    public static final ComposableBlock screen2 = new ComposableBlock(false, 631048382, AdminScreens.SCREEN_2);
}
