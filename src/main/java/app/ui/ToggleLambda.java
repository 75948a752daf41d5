/*
 * Captures a label, an enabled flag, a click callback and changed bits. When invoked with a
 * composer, it forwards them to CheckoutUiKt.selectableChip for kind 0 or to
 * ResultUtils.toggleChip for any other kind, returning Unit either way.
 */
package app.ui;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedBits;

    /**
     * kind is the last constructor argument, and label, enabled and onClick reach the chosen
     * composable unchanged.
     */
    public ToggleLambda(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The intValue call above throws on a null changed argument. The value is discarded in
        // favour of the stored changedBits.
        switch (kind) {
            case 0:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    CheckoutUiKt.selectableChip(label, enabled, onClick, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = N.d_2.Q(changedBits | 1);
                    results.ResultUtils.toggleChip(label, enabled, onClick, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
