/*
 * Defines twelve static composable lambdas, each built once at class load from a fixed integer key
 * and one content constant. Labels and the edit screen come from AdminComposable, and the notice
 * and the buttons come from PlaceholderContent.
 */
package app.ui2;

import composition.ComposableLambda;

public abstract class StyleComposables {
    /**
     * The first read of any of these fields runs the static block, which assigns all twelve.
     */
    public static final ComposableLambda styleLambda1;
    public static final ComposableLambda styleLambda2;
    public static final ComposableLambda styleLambda4;
    public static final ComposableLambda styleLambda5;
    public static final ComposableLambda styleLambda6;
    public static final ComposableLambda styleLambda7;
    public static final ComposableLambda styleLambda9;
    public static final ComposableLambda styleLambda10;
    public static final ComposableLambda styleLambda11;
    public static final ComposableLambda styleLambda12;
    public static final ComposableLambda styleLambda13;
    public static final ComposableLambda styleLambda14;

    static {
        // Each key must stay unique and stable, because the composer uses it to tell these lambdas
        // apart across recompositions.
        // styleLambda3 and styleLambda8 moved to StyleComposablesPending.
        AdminComposable messageTextLabel = AdminComposable.messageTextLabel;
        // AdminComposable constants back styleLambda1, 2, 4, 11, 12, 13 and 14, seven in all;
        // every lambda here passes false as the first argument.
        styleLambda1 = new ComposableLambda(false, -1350494043, messageTextLabel);
        AdminComposable choicesLabel = AdminComposable.choicesLabel;
        styleLambda2 = new ComposableLambda(false, 2039750250, choicesLabel);
        AdminComposable sortLabel = AdminComposable.sortLabel;
        styleLambda4 = new ComposableLambda(false, 205477134, sortLabel);
        // PlaceholderContent constants back styleLambda5, 6, 7, 9 and 10: the no-message notice
        // and the edit, delete, other and cancel buttons.
        PlaceholderContent noMessageNotice = PlaceholderContent.NoMessageNotice;
        styleLambda5 = new ComposableLambda(false, -1334922765, noMessageNotice);
        PlaceholderContent editOutlinedButton = PlaceholderContent.EditOutlinedButton;
        styleLambda6 = new ComposableLambda(false, 301158338, editOutlinedButton);
        PlaceholderContent deleteOutlinedButton = PlaceholderContent.DeleteOutlinedButton;
        styleLambda7 = new ComposableLambda(false, -1429509958, deleteOutlinedButton);
        PlaceholderContent otherButton = PlaceholderContent.OtherButton;
        styleLambda9 = new ComposableLambda(false, 587209440, otherButton);
        PlaceholderContent cancelButton = PlaceholderContent.CancelButton;
        styleLambda10 = new ComposableLambda(false, 1157481246, cancelButton);
        // Field numbers do not follow content kind: styleLambda11 holds the edit screen, and the
        // fields after it go back to labels.
        AdminComposable editMessageScreen = AdminComposable.editMessageScreen;
        styleLambda11 = new ComposableLambda(false, -1536685255, editMessageScreen);
        AdminComposable messageBodyLabel = AdminComposable.messageBodyLabel;
        styleLambda12 = new ComposableLambda(false, -1409807672, messageBodyLabel);
        AdminComposable optionsLabel = AdminComposable.optionsLabel;
        styleLambda13 = new ComposableLambda(false, 1829893645, optionsLabel);
        AdminComposable sortOrderLabel = AdminComposable.sortOrderLabel;
        styleLambda14 = new ComposableLambda(false, -1440253263, sortOrderLabel);
    }
}
