/*
 * Holds four composable lambda singletons, one per shared IconContent instance, so callers can
 * pass a ready-made icon slot instead of wrapping a new lambda at each use.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconSet {
    public static final ComposableLambda HOME_ICON;
    public static final ComposableLambda GRID_VIEW_ICON;
    public static final ComposableLambda PERSON_ICON;
    public static final ComposableLambda ARROW_FORWARD_ICON;

    static {
        // Each lambda gets its own fixed integer key, and false is passed as the tracked flag.
        HOME_ICON = ComposableLambdaKt.composableLambdaInstance(2075660179, false, IconContent.HOME);
        GRID_VIEW_ICON = ComposableLambdaKt.composableLambdaInstance(-932824812, false, IconContent.GRID_VIEW);
        PERSON_ICON = ComposableLambdaKt.composableLambdaInstance(353657493, false, IconContent.PERSON);
        ARROW_FORWARD_ICON = ComposableLambdaKt.composableLambdaInstance(1150779514, false, IconContent.ARROW_FORWARD);
    }
}
