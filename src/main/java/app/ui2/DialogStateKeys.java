/*
 * Builds fourteen KeyedLambda constants once in the static initializer, each pairing false and a
 * fixed integer key with one ContentSlot member. Because they are static finals, every user of a
 * key shares the same instance, created the first time this class is initialized.
 */
package app.ui2;

import compose.KeyedLambda;

/**
 * Declared abstract and given only static members, so it cannot be instantiated directly.
 */
public abstract class DialogStateKeys {
    public static final KeyedLambda dialogTitleKey;

    public static final KeyedLambda dialogMessageKey;

    public static final KeyedLambda dialogConfirmKey;

    public static final KeyedLambda dialogDismissKey;

    public static final KeyedLambda dialogVisibleKey;

    public static final KeyedLambda dialogWidthKey;

    public static final KeyedLambda dialogColorKey;

    public static final KeyedLambda dialogPaddingKey;

    public static final KeyedLambda dialogElevationKey;

    public static final KeyedLambda dialogShapeKey;

    public static final KeyedLambda dialogCloseKey;

    public static final KeyedLambda dialogAnimKey;

    public static final KeyedLambda dialogTagKey;

    public static final KeyedLambda dialogFlagKey;

    static {
        // Reading ContentSlot here triggers its own static initialization first, so its slot
        // fields are set before these assignments run.
        dialogTitleKey = new KeyedLambda(false, 217596507, ContentSlot.slot3);
        // Slot numbers do not follow declaration order: title takes slot3, the next five keys take
        // slot12 to slot16, and the later eight take slot4 to slot11.
        dialogMessageKey = new KeyedLambda(false, -1476859641, ContentSlot.slot12);
        dialogConfirmKey = new KeyedLambda(false, 189065598, ContentSlot.slot13);
        dialogDismissKey = new KeyedLambda(false, -438712482, ContentSlot.slot14);
        dialogVisibleKey = new KeyedLambda(false, -1895811741, ContentSlot.slot15);
        dialogWidthKey = new KeyedLambda(false, 237035098, ContentSlot.slot16);
        // Height, style, icon, open and offset wrap AdminScreens members (moved to DialogStateKeysPending) and the rest wrap
        // ContentSlot members, which shows a field's name says nothing about its content.
        dialogColorKey = new KeyedLambda(false, -316542301, ContentSlot.slot4);
        dialogPaddingKey = new KeyedLambda(false, 2131646492, ContentSlot.slot5);
        dialogElevationKey = new KeyedLambda(false, -381552944, ContentSlot.slot6);
        dialogShapeKey = new KeyedLambda(false, -389551918, ContentSlot.slot7);
        dialogCloseKey = new KeyedLambda(false, 1293422521, ContentSlot.slot8);
        dialogAnimKey = new KeyedLambda(false, -2098624197, ContentSlot.slot9);
        dialogTagKey = new KeyedLambda(false, -854157287, ContentSlot.slot10);
        dialogFlagKey = new KeyedLambda(false, -1383697776, ContentSlot.slot11);
    }
}
