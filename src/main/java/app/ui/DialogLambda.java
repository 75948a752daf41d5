/*
 * Captures every argument of CheckoutUiKt.confirmDialog and replays them when invoked with a
 * composer, so the dialog can be composed again with the same title, texts, callbacks and two
 * flags. There is a single path with no kind switch, and it returns Unit.
 */
package app.ui;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean isEnabled;
    public final boolean isDestructive;
    public final int changedBits;

    public DialogLambda(String title, String subtitle, String description, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, boolean isEnabled, boolean isDestructive, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.isDestructive = isDestructive;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed Integer is only dereferenced, which throws if it is null, and its value is
        // not read. The flags come from the stored changedBits with bit 0 set through N.d_2.Q.
        int flags = N.d_2.Q(changedBits | 1);
        String title = this.title;
        String description = this.description;
        boolean isEnabled = this.isEnabled;
        boolean isDestructive = this.isDestructive;
        CheckoutUiKt.confirmDialog(title, subtitle, description, onConfirm, onDismiss, isEnabled, isDestructive, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
