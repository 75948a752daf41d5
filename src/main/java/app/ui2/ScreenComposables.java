/*
 * Static table of ComposableBlock constants for form screens, each passing false and its own
 * integer. Button blocks wrap RoomLambdaSingletons lambdas, field blocks wrap FormScreens lambdas,
 * and label blocks wrap LabelFunction lambdas. No two integers in this class are equal. All fields
 * are created once when the class initializes and are shared by every use.
 */
package app.ui2;

import lambdas.ComposableBlock;

public abstract class ScreenComposables {
    /**
     * Button block; when adding a block, pick an integer not already used by another field here.
     */
    public static final ComposableBlock editTextButton = new ComposableBlock(false, 297604118, RoomLambdaSingletons.editTextButton);
    /**
     * This field and the following FormScreens fields through ceiling wrap lambdas of the same
     * names.
     */
    public static final ComposableBlock searchProduct = new ComposableBlock(false, 1381708565, FormScreens.searchProduct);
    public static final ComposableBlock codeList = new ComposableBlock(false, -35476945, FormScreens.codeList);
    public static final ComposableBlock sampleCode = new ComposableBlock(false, -546489104, FormScreens.sampleCode);
    public static final ComposableBlock pricePerUnit = new ComposableBlock(false, 771081176, FormScreens.pricePerUnit);
    public static final ComposableBlock minimumCount = new ComposableBlock(false, 513974992, FormScreens.minimumCount);
    public static final ComposableBlock ceiling = new ComposableBlock(false, 1028697465, FormScreens.ceiling);
    /**
     * Button blocks such as this one alternate with form fields; the add and delete buttons all
     * come from RoomLambdaSingletons.
     */
    public static final ComposableBlock addAxisTextButton = new ComposableBlock(false, 1349252260, RoomLambdaSingletons.addAxisTextButton);
    public static final ComposableBlock axisName = new ComposableBlock(false, 1180858378, FormScreens.axisName);
    public static final ComposableBlock deleteTextButton = new ComposableBlock(false, -1077544727, RoomLambdaSingletons.deleteTextButton);
    /**
     * The count labels and the description and color labels wrap LabelFunction lambdas of the same
     * names.
     */
    public static final ComposableBlock combinationCountLabel = new ComposableBlock(false, 1126411024, LabelFunction.combinationCountLabel);
    public static final ComposableBlock totalItemCountLabel = new ComposableBlock(false, 477388263, LabelFunction.totalItemCountLabel);
    public static final ComposableBlock addTextButton = new ComposableBlock(false, -1998253299, RoomLambdaSingletons.addTextButton);
    public static final ComposableBlock optionalDescriptionLabel = new ComposableBlock(false, 628009213, LabelFunction.optionalDescriptionLabel);
    /**
     * A second delete button, wrapping a separate lambda from the one in deleteTextButton.
     */
    public static final ComposableBlock deleteTextButtonVariant1 = new ComposableBlock(false, -714830207, RoomLambdaSingletons.deleteTextButtonVariant1);
    public static final ComposableBlock colorExampleLabel = new ComposableBlock(false, 600241719, LabelFunction.colorExampleLabel);
    public static final ComposableBlock itemCountLabel = new ComposableBlock(false, -856171336, LabelFunction.itemCountLabel);
    /**
     * The last three blocks wrap the FormScreens lambdas for the deadline, duration and rent
     * fields.
     */
    public static final ComposableBlock paymentDeadline = new ComposableBlock(false, -1875121548, FormScreens.paymentDeadline);
    public static final ComposableBlock storageDuration = new ComposableBlock(false, 1345302045, FormScreens.storageDuration);
    public static final ComposableBlock fixedRent = new ComposableBlock(false, 414688821, FormScreens.fixedRent);
}
