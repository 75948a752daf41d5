package app.ui2;

import N.Composer;
import N.RecomposeScope;
import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import e2.LabeledValue;
import f2.MapHelpers;

public abstract class StatusLabels {
    public static final Object englishStatusLabels;
    public static final Object persianStatusLabels;

    static {
        // Both maps use the same keys (open, resolved, rejected), so a lookup by status works in
        // either language. The Persian "resolved" label contains a zero-width non-joiner.
        persianStatusLabels = MapHelpers.mapOf(new LabeledValue("open", "باز"), new LabeledValue("resolved", "حل\u200cشده"), new LabeledValue("rejected", "ردشده"));
        englishStatusLabels = MapHelpers.mapOf(new LabeledValue("open", "pending"), new LabeledValue("resolved", "delivered"), new LabeledValue("rejected", "rejected"));
    }

    public static final void StatusChip(AuthViewModel authViewModel, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-245790682);
        // Bit 4 means the view model changed and 2 means it is unchanged; the check runs only when
        // the caller left these bits unset.
        if ((i & 6) == 0) {
            int i3 = (composer.changed(authViewModel) ? 4 : 2) | i;
            i2 = i3;
        } else {
            i2 = i;
        }
        // Drawing is skipped only when the argument is known unchanged and the composer allows
        // skipping.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            ChoiceSection.StatusChip(authViewModel, ButtonTokens.iconLambda, composer, (i2 & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts recomposition with the original flags; tag 4 selects this chip in
            // RouteCallback.
            endRestartGroup.block = new RouteCallback(authViewModel, i, 4);
        }
    }
}
