/*
 * Defines nine static composable lambdas, each created once at class load from its own fixed
 * integer key and one AdminScreens constant.
 */
package app.ui2;

import composition.ComposableLambda;

public abstract class IconComposables {
    /**
     * These finals are assigned only in the static block below, so the first read of any of them
     * runs that block and sets all nine.
     */
    public static final ComposableLambda iconLambda1;
    public static final ComposableLambda iconLambda2;
    public static final ComposableLambda iconLambda3;
    public static final ComposableLambda iconLambda4;
    public static final ComposableLambda iconLambda5;
    public static final ComposableLambda iconLambda6;
    public static final ComposableLambda iconLambda7;
    public static final ComposableLambda iconLambda8;
    public static final ComposableLambda iconLambda9;

    static {
        // The pairing runs in order: iconLambda1 takes SCREEN_18, each following field takes the
        // next constant, and iconLambda9 ends with SCREEN_26; all nine pass false as the first
        // argument and differ only in key and screen.
        AdminScreens screen18 = AdminScreens.SCREEN_18;
        iconLambda1 = new ComposableLambda(false, -1661054342, screen18);
        AdminScreens screen19 = AdminScreens.SCREEN_19;
        iconLambda2 = new ComposableLambda(false, 271160854, screen19);
        AdminScreens screen20 = AdminScreens.SCREEN_20;
        iconLambda3 = new ComposableLambda(false, 578023039, screen20);
        AdminScreens screen21 = AdminScreens.SCREEN_21;
        iconLambda4 = new ComposableLambda(false, 952433677, screen21);
        AdminScreens screen22 = AdminScreens.SCREEN_22;
        iconLambda5 = new ComposableLambda(false, -505749962, screen22);
        AdminScreens screen23 = AdminScreens.SCREEN_23;
        iconLambda6 = new ComposableLambda(false, -480497807, screen23);
        AdminScreens screen24 = AdminScreens.SCREEN_24;
        iconLambda7 = new ComposableLambda(false, 126550362, screen24);
        AdminScreens screen25 = AdminScreens.SCREEN_25;
        iconLambda8 = new ComposableLambda(false, 1954049401, screen25);
        AdminScreens screen26 = AdminScreens.SCREEN_26;
        iconLambda9 = new ComposableLambda(false, -1852181360, screen26);
    }
}
