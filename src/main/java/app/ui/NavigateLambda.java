/*
 * Captures one string and changed bits and, when invoked with a composer, passes the string to one
 * of seven single-text composables picked by kind. Kinds 0 to 5 each name a target in
 * CheckoutUiKt, ResultUtils, ChoiceSection or CounterUtils. Every other kind, whether 6, larger or
 * negative, falls to SupportUiUtils.supportHeader. Each branch derives its flags the same way and
 * returns Unit.
 */
package app.ui;

public final class NavigateLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String route;
    public final int changedBits;

    /**
     * kind is the last constructor argument and selects the branch in invoke, and route is the
     * only text passed to whichever composable runs.
     */
    public NavigateLambda(String route, int changedBits, int kind) {
        this.kind = kind;
        this.route = route;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The intValue call above throws if the changed argument is null. Its result is discarded,
        // and the stored changedBits with bit 0 set feed N.d_2.Q instead.
        switch (kind) {
            case 0:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.caption(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.gradientText(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    results.ResultUtils.labelText(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    app.ui.support.ChoiceSection.choiceTitle(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    counter.CounterUtils.counterLabel(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    results.ResultUtils.sectionHeader(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    app.ui.support.SupportUiUtils.supportHeader(route, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
