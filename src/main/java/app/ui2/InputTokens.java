/*
 * Two static lambdas built once when the class loads. Both wrap PlaceholderContent entries, each
 * under its own constant key.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class InputTokens {
    public static final ComposableLambda fieldLambda;
    public static final ComposableLambda focusLambda;

    static {
        fieldLambda = new ComposableLambda(false, -2101268970, PlaceholderContent.PrivacyWarning);
        focusLambda = new ComposableLambda(false, -965884431, PlaceholderContent.NoStepNotice);
    }
}
