package app.navigation;

import composable.ComposableLambda;

/**
 * Holds one ComposableLambda per icon; each int is a fixed group key, and changing one changes the
 * identity the composer tracks.
 */
public abstract class IconSet {
    public static final ComposableLambda HOME_ICON;
    public static final ComposableLambda GRID_VIEW_ICON;
    public static final ComposableLambda PERSON_ICON;
    public static final ComposableLambda ARROW_FORWARD_ICON;

    static {
        HOME_ICON = new ComposableLambda(false, 2075660179, IconContent.HOME);
        GRID_VIEW_ICON = new ComposableLambda(false, -932824812, IconContent.GRID_VIEW);
        PERSON_ICON = new ComposableLambda(false, 353657493, IconContent.PERSON);
        ARROW_FORWARD_ICON = new ComposableLambda(false, 1150779514, IconContent.ARROW_FORWARD);
    }
}
