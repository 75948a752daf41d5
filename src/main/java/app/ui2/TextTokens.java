/*
 * Ten static lambdas, each built once when the class loads. Each wraps one shared AdminComposable
 * or PlaceholderContent entry under its own constant key, with the flag set to false. The field
 * names do not match their content. For example, headlineLambda wraps AdminComposable.titleLabel
 * and numericLambda wraps PlaceholderContent.DeleteButton.
 */
package app.ui2;

import V.ComposableLambda;

public abstract class TextTokens {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda captionLambda;
    public static final ComposableLambda codeLambda;
    public static final ComposableLambda headlineLambda;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda monoLambda;
    public static final ComposableLambda numericLambda;
    public static final ComposableLambda overlineLambda;
    public static final ComposableLambda titleLambda;

    static {
        headlineLambda = new ComposableLambda(false, 806027147, AdminComposable.titleLabel);
        titleLambda = new ComposableLambda(false, -579702604, AdminComposable.receiverNameLabel);
        bodyLambda = new ComposableLambda(false, 1833691508, AdminComposable.mobileLabel);
        labelLambda = new ComposableLambda(false, 1587262557, AdminComposable.postalCodeLabel);
        captionLambda = new ComposableLambda(false, 189742739, AdminComposable.provinceLabel);
        overlineLambda = new ComposableLambda(false, -56686212, AdminComposable.cityLabel);
        buttonLambda = new ComposableLambda(false, 2124918511, AdminComposable.fullAddressLabel);
        // From here down, the three fields wrap PlaceholderContent entries. The seven above wrap
        // AdminComposable entries.
        codeLambda = new ComposableLambda(false, 1978580432, PlaceholderContent.NoAddressNotice);
        monoLambda = new ComposableLambda(false, 1581004047, PlaceholderContent.EditButton);
        numericLambda = new ComposableLambda(false, -1810768840, PlaceholderContent.DeleteButton);
    }
}
