package app.ui2;

// Moved unchanged from StatusLabels.java: StatusChip, whose restart is RouteCallback kind 4 (pending: its other
// kinds restart screens no file declares) and which draws ChoiceSection.StatusChip with ButtonTokensPending.iconLambda
// (AdminScreens.SCREEN_7, declared nowhere). It goes back into StatusLabels with those pieces.

import N.Composer;
import N.RecomposeScope;
import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import e2.LabeledValue;
import f2.MapHelpers;

public abstract class StatusLabelsPending {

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
            ChoiceSection.StatusChip(authViewModel, ButtonTokensPending.iconLambda, composer, (i2 & 14) | 48);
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
