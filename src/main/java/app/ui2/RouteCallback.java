/*
 * Restart callback that re-invokes one of twelve screen or component composables with the same
 * AuthViewModel. The constructor stores the view model, the caller's changed bits and a kind
 * index. invoke takes a Composer and an Integer and switches on kind. It then sets the lowest bit
 * of the stored bits, passes them through ComposeUpdater.updateChangedFlags and forwards the view
 * model, composer and result to the chosen target. Each call returns Unit.
 */
package app.ui2;

import auth.AuthViewModel;
import app.ui.support.SupportUiUtils;
import kotlin.Unit;
import functions.BinaryFunction;
import screens.ArgumentListUtils;
import screens.NavActions;
import pages.PageScreens;
import results.ResultUtils;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import screens.AuthScreens;

public final class RouteCallback implements BinaryFunction {
    public final int kind;
    /**
     * Despite the name, this holds the AuthViewModel that every target receives.
     */
    public final AuthViewModel modifier;
    public final int changedBits;

    /**
     * Argument order differs from field order: i becomes changedBits and i2 becomes kind.
     */
    public RouteCallback(AuthViewModel authViewModel, int i, int i2) {
        this.kind = i2;
        this.modifier = authViewModel;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Before any target runs, a first argument that is not a Composer throws
        // ClassCastException. The second argument is cast and unboxed: a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Worked example: changedBits 6 becomes 7 before updateChangedFlags. An odd value
                // such as 5 is left unchanged by the OR.
                int changed = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                PermissionLabels.renderBanner(this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                // Kinds 1 and 10 both route into AuthScreens, calling AuthContent and
                // AuthDetailContent respectively.
                AuthScreens.AuthContent(this.modifier, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                // Kinds 2 and 4 reach chip or section composables in this package, CannedMessageUi
                // and StatusLabels, rather than full screens.
                CannedMessageUi.ValueTypeSection(this.modifier, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                SupportUiUtils.ShowHeader(this.modifier, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                StatusLabels.StatusChip(this.modifier, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed6 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                // Kind 5 shares the same three-argument shape as every other branch, so any target
                // can be swapped in by changing only the call.
                KycComponentsKt.KycStatusChip(this.modifier, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed7 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                ArgumentListUtils.Screen(this.modifier, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed8 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                PanelScreens.Panel(this.modifier, composer8, changed8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed9 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                ResultUtils.Screen(this.modifier, composer9, changed9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed10 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                PageScreens.Screen(this.modifier, composer10, changed10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed11 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                AuthScreens.AuthDetailContent(this.modifier, composer11, changed11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed12 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                // Kind 11 and the default branch share NavActions.Screen. Any kind outside 0 to
                // 10, negative values included, therefore shows that screen.
                NavActions.Screen(this.modifier, composer12, changed12);
                return Unit.INSTANCE;
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed13 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                NavActions.Screen(this.modifier, composer13, changed13);
                return Unit.INSTANCE;
        }
    }
}
