package app.ui2;

// Moved unchanged from StyleComposables.java: styleLambda3 and styleLambda8, which wrap AdminComposable.exampleLabel
// and cannedMessageSheet: by their place, a label of the canned messages' add form after the options and one drawn
// between the rows' buttons and the edit dialog, whose texts no file tells. They go back into StyleComposables with them.

import composition.ComposableLambda;

public abstract class StyleComposablesPending {
    public static final ComposableLambda styleLambda3;
    public static final ComposableLambda styleLambda8;

    static {
        AdminComposable exampleLabel = AdminComposable.exampleLabel;
        styleLambda3 = new ComposableLambda(false, -1895802709, exampleLabel);
        AdminComposable cannedMessageSheet = AdminComposable.cannedMessageSheet;
        styleLambda8 = new ComposableLambda(false, -1608702140, cannedMessageSheet);
    }
}
