package app.ui2;

// Moved unchanged from KycComponentsKt.java: KycStatusChip, whose restart is RouteCallback kind 5 (pending: its other
// kinds restart screens no file declares) and which draws ChoiceSection.StatusChip with SwitchTokensPending.iconLambda
// (AdminScreens.SCREEN_8, declared nowhere). It goes back into KycComponentsKt with those pieces.

import N.Composer;
import N.RecomposeScope;
import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import app.ui.SellerSectionContent;
import ir.velmetix.app.data.AdminKycRow;
import c2.Dimens;
import kotlin.text.StringsKt;
import e2.LabeledValue;
import f2.ListHelpers;
import f2.MapHelpers;
import t2.Function1;
import u.Arrangement;
import u.FlowLayoutKt;
import u.HorizontalArrangement;
import V.ComposableLambdaFactory;
import Z.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.ArrayList;

public abstract class KycComponentsKtPending {

    /**
     * The same skip and restart pattern as StatusLabels.StatusChip, but it passes
     * SwitchTokens.iconLambda and uses restart tag 5.
     */
    public static final void KycStatusChip(AuthViewModel authViewModel, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1137182000);
        if ((i & 6) == 0) {
            i2 = (composer.changed(authViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            ChoiceSection.StatusChip(authViewModel, SwitchTokensPending.iconLambda, composer, (i2 & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteCallback(authViewModel, i, 5);
        }
    }
}
