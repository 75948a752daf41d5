/*
 * Creates eleven ComposableLambda wrappers once, while the class initializes. Each wrapper pairs a
 * fixed integer key with a shared content object from LabelFunction, ContentSlot or
 * ShopScreenLambda. Callers read these static fields instead of building wrappers themselves, so
 * every wrapper and its key remain the same object for the life of the class.
 */
package app.ui2;

import V.ComposableLambda;

/**
 * The class is abstract and has only static members, so it is used through its fields and cannot
 * be instantiated itself.
 */
public abstract class ItemKeys {
    /**
     * Each field is assigned once in the static block below. The declaration order here differs
     * from the assignment order there; this has no effect, because the whole block finishes before
     * any field can be read.
     */
    public static final ComposableLambda addressItem;
    public static final ComposableLambda deleteTransferItem;
    public static final ComposableLambda deliveryCostItem;
    public static final ComposableLambda exampleCityItem;
    public static final ComposableLambda slot28Item;
    public static final ComposableLambda deleteOutlinedItem;
    public static final ComposableLambda phoneItem;
    public static final ComposableLambda pointNameItem;
    public static final ComposableLambda slot29Item;
    public static final ComposableLambda deleteTextItem;
    public static final ComposableLambda slot27Item;

    static {
        // The five LabelFunction wrappers use cases 0, 2, 3, 4 and 5 of LabelFunction.invoke. For
        // example, pointNameItem draws the text of case 0.
        LabelFunction labelFunction = LabelFunction.pointNameLabel;
        // Every wrapper here passes false as the first argument. Each key literal is distinct, so
        // no two items share a key.
        pointNameItem = new ComposableLambda(false, 1999142279, labelFunction);
        LabelFunction labelFunction2 = LabelFunction.exampleCityLabel;
        exampleCityItem = new ComposableLambda(false, -662927288, labelFunction2);
        LabelFunction labelFunction3 = LabelFunction.addressLabel;
        addressItem = new ComposableLambda(false, -1789276368, labelFunction3);
        LabelFunction labelFunction4 = LabelFunction.optionalPhoneLabel;
        phoneItem = new ComposableLambda(false, 1006943011, labelFunction4);
        LabelFunction labelFunction5 = LabelFunction.deliveryCostLabel;
        deliveryCostItem = new ComposableLambda(false, 1613991180, labelFunction5);
        // The ContentSlot instances are passed through as they are; what they draw is defined in
        // that class.
        ContentSlot contentSlot = ContentSlot.slot28;
        slot28Item = new ComposableLambda(false, -1602803928, contentSlot);
        ContentSlot contentSlot2 = ContentSlot.slot29;
        slot29Item = new ComposableLambda(false, -553544081, contentSlot2);
        // The ShopScreenLambda instances are wrapped in the same way as the label and slot
        // objects.
        ShopScreenLambda shopScreenLambda = ShopScreenLambda.deleteOutlinedButton;
        deleteOutlinedItem = new ComposableLambda(false, -2049061992, shopScreenLambda);
        ShopScreenLambda shopScreenLambda2 = ShopScreenLambda.deleteTextButton;
        deleteTextItem = new ComposableLambda(false, -1304068876, shopScreenLambda2);
        ContentSlot contentSlot3 = ContentSlot.slot27;
        slot27Item = new ComposableLambda(false, -1993900366, contentSlot3);
        // deleteTransferItem wraps case 1 of LabelFunction. It is assigned last, but like the
        // others it is ready before first use, because class initialization runs the whole block.
        LabelFunction labelFunction6 = LabelFunction.deleteTransferLabel;
        deleteTransferItem = new ComposableLambda(false, -2046556531, labelFunction6);
    }
}
