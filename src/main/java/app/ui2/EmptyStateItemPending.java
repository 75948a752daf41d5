package app.ui2;

// Moved unchanged from EmptyStateItem.java: the blocks over AdminScreens.SCREEN_0–6, declared nowhere, and over
// AdminComposable.categorySheet and categoryEditLabel, whose texts no file tells (the build's category edit dialog,
// SupportUiUtils.categoryDialog, takes its title from its own holder, composables.Singletons). They go back into
// EmptyStateItem with them.

import lambdas.ComposableBlock;

public abstract class EmptyStateItemPending {
    public static final ComposableBlock screen3 = new ComposableBlock(false, -1207567708, AdminScreens.SCREEN_3);
    public static final ComposableBlock screen4 = new ComposableBlock(false, 1932261005, AdminScreens.SCREEN_4);
    public static final ComposableBlock screen5 = new ComposableBlock(false, -312483663, AdminScreens.SCREEN_5);
    public static final ComposableBlock screen6 = new ComposableBlock(false, 589648963, AdminScreens.SCREEN_6);
    public static final ComposableBlock categorySheet = new ComposableBlock(false, 885951518, AdminComposable.categorySheet);
    public static final ComposableBlock categoryEditLabel = new ComposableBlock(false, -660489208, AdminComposable.categoryEditLabel);
    public static final ComposableBlock screen0 = new ComposableBlock(false, -1171087488, AdminScreens.SCREEN_0);
    public static final ComposableBlock screen1 = new ComposableBlock(false, -270019553, AdminScreens.SCREEN_1);
    public static final ComposableBlock screen2 = new ComposableBlock(false, 631048382, AdminScreens.SCREEN_2);
}
