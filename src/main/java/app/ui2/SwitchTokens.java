/*
 * Four static lambdas, each built once when the class loads. Each wraps one shared
 * PlaceholderContent entry under its own constant key, with the flag set to false. Nothing in this
 * class reads or changes them after that.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class SwitchTokens {
    public static final ComposableLambda checkedLambda;
    public static final ComposableLambda thumbLambda;
    public static final ComposableLambda trackLambda;
    public static final ComposableLambda uncheckedLambda;

    static {
        // Keyed lambdas created once. iconLambda (moved to SwitchTokensPending) is used by KycComponentsKt.KycStatusChip.
        thumbLambda = new ComposableLambda(false, 130746984, PlaceholderContent.NoReviewNotice);
        trackLambda = new ComposableLambda(false, 159084428, PlaceholderContent.ApproveButton);
        checkedLambda = new ComposableLambda(false, -1663048651, PlaceholderContent.RejectAltButton);
        uncheckedLambda = new ComposableLambda(false, -1638860623, PlaceholderContent.CloseButton);
    }
}
