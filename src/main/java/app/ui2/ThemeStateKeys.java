/*
 * Creates eight shared KeyedLambda constants at class load, each pairing false and a fixed integer
 * key with one member of AdminComposable or PlaceholderContent.
 */
package app.ui2;

import compose.KeyedLambda;

public abstract class ThemeStateKeys {
    public static final KeyedLambda primaryKey;

    public static final KeyedLambda secondaryKey;

    public static final KeyedLambda tertiaryKey;

    public static final KeyedLambda surfaceKey;

    public static final KeyedLambda backgroundKey;

    public static final KeyedLambda errorKey;

    public static final KeyedLambda outlineKey;

    public static final KeyedLambda textKey;

    static {
        primaryKey = new KeyedLambda(false, 553867180, AdminComposable.titleField);
        secondaryKey = new KeyedLambda(false, -30308843, AdminComposable.imageUrlLabel);
        tertiaryKey = new KeyedLambda(false, 1203755444, AdminComposable.linkUrlLabel);
        surfaceKey = new KeyedLambda(false, -1857147565, AdminComposable.orderLabel);
        backgroundKey = new KeyedLambda(false, 527293076, AdminComposable.zeroLabel);
        // errorKey and outlineKey wrap PlaceholderContent members while the other six wrap
        // AdminComposable members, so initializing this class also initializes both of those
        // classes.
        errorKey = new KeyedLambda(false, 1348460593, PlaceholderContent.NoBannerNotice);
        outlineKey = new KeyedLambda(false, 544525485, PlaceholderContent.DeleteTextButton);
        textKey = new KeyedLambda(false, -80967870, AdminComposable.bannerEditorScreen);
    }
}
