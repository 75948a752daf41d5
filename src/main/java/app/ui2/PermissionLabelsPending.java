package app.ui2;

// Moved unchanged from PermissionLabels.java: renderBanner, whose restart is RouteCallback kind 0 (pending: its other
// kinds restart screens no file declares) and which draws ChoiceSection.Content with InputTokensPending.errorLambda
// (AdminComposable.sectionEditor, declared nowhere). It goes back into PermissionLabels with RouteCallback.

import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import runtime.RestartScope;
import runtime.UiComposer;

public abstract class PermissionLabelsPending {

    public static final void renderBanner(AuthViewModel authViewModel, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-265285200);
        // If the caller has not settled the input's status in bits 1-2, it is computed here: 4
        // means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(authViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skip recomposition when the input has not changed.
        if ((i2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mask 14 passes the view model's status on; 48 marks the second argument as
            // static.
            ChoiceSection.Content(authViewModel, InputTokensPending.errorLambda, composer, (i2 & 14) | 48);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart with kind 0 and the original flags i, not i2, so the rerun
            // recomputes the change status itself.
            scope.updateBlock = new RouteCallback(authViewModel, i, 0);
        }
    }
}
