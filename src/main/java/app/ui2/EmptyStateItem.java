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
     * screen0–screen6, categorySheet and categoryEditLabel moved to EmptyStateItemPending.
     */
    public static final ComposableBlock categoryNameLabel = new ComposableBlock(false, 429778184, AdminComposable.categoryNameLabel);
    /**
     * Placeholder blocks are built the same way; the false flag is passed for every block here.
     */
    public static final ComposableBlock resolvedButton = new ComposableBlock(false, 521221581, PlaceholderContent.ResolvedButton);
    public static final ComposableBlock editAltButton = new ComposableBlock(false, -1652794510, PlaceholderContent.EditAltButton);
    public static final ComposableBlock deleteAltButton = new ComposableBlock(false, -1423942359, PlaceholderContent.DeleteAltButton);
    public static final ComposableBlock firstResultNotice = new ComposableBlock(false, -1993825788, PlaceholderContent.FirstResultNotice);
    public static final ComposableBlock cancelTextButton = new ComposableBlock(false, -431043025, PlaceholderContent.CancelTextButton);
    public static final ComposableBlock categoryNotFoundNotice = new ComposableBlock(false, -1354210451, PlaceholderContent.CategoryNotFoundNotice);
    public static final ComposableBlock nameLabel = new ComposableBlock(false, -1627301353, AdminComposable.nameLabel);
}
