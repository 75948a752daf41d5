package app.ui2;

// Moved unchanged from KycComponentsKt.java: KycStatusChip, whose restart is RouteCallback kind 5 (pending: its other
// kinds restart screens no file declares) and which draws ChoiceSection.StatusChip with SwitchTokens.iconLambda
// (AdminScreens.SCREEN_8, declared nowhere), and KycDetailsCard (restarted by KycDetailsContent), whose document
// images are SellerSectionContent kind 3 (pending). They go back into KycComponentsKt with those pieces.

import N.Composer;
import N.RecomposeScope;
import auth.AuthViewModel;
import app.ui.support.ChoiceSection;
import app.ui.SellerSectionContent;
import ir.velmetix.app.data.AdminKycRow;
import c2.Dimens;
import C2.StringUtils;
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
            ChoiceSection.StatusChip(authViewModel, SwitchTokens.iconLambda, composer, (i2 & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteCallback(authViewModel, i, 5);
        }
    }

    // Shows the uploaded KYC documents; draws nothing when none of them is present.
    public static final void KycDetailsCard(AdminKycRow adminKycRow, Function1 function1, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1475385062);
        if ((i & 6) == 0) {
            i2 = (composer.changed(adminKycRow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 32 and 16 record whether the callback changed. Mask 19 with value 18 means both
        // arguments are unchanged and not forced, so skipping is allowed.
        if ((i & 48) == 0) {
            i2 |= composer.changed(function1) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String nationalCard = adminKycRow.nationalCardImageUrl;
            boolean nationalCardBlank = StringUtils.isBlank(nationalCard);
            LabeledValue labeledValue3 = null;
            // A blank URL is treated the same as a missing one, so whitespace never produces an
            // empty image entry.
            if (nationalCardBlank) {
                nationalCard = null;
            }
            LabeledValue labeledValue = nationalCard != null ? new LabeledValue("کارت ملی", nationalCard) : null;
            String str = adminKycRow.selfieImageUrl;
            if (StringUtils.isBlank(str)) {
                str = null;
            }
            LabeledValue labeledValue2 = str != null ? new LabeledValue("سلفی با کارت", str) : null;
            String str2 = adminKycRow.licenseImageUrl;
            // Only the license URL is null-checked before isBlank; the national card and selfie
            // URLs are passed to isBlank directly.
            if (str2 != null) {
                if (StringUtils.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    labeledValue3 = new LabeledValue("مجوز کسب\u200cوکار", str2);
                }
            }
            // Entries keep the order national card, selfie, license, with missing ones dropped.
            // For example, selfie and license alone give two items.
            ArrayList listOfNotNull = ListHelpers.listOfNotNull(new LabeledValue[]{labeledValue, labeledValue2, labeledValue3});
            // With no documents the group is closed here and the method returns early, so the
            // group is never ended twice and nothing is drawn.
            if (listOfNotNull.isEmpty()) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new KycDetailsContent(adminKycRow, function1, i, 0);
                }
                return;
            }
            // Mask 13 uses defaults for all sides except top, so only spacingSmall is applied
            // above the row.
            Modifier modifier = PaddingKt.padding$default(SizeKt.FillWholeMaxWidth, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
            HorizontalArrangement start = Arrangement.start;
            float spacing = Dimens.spacingMedium;
            FlowLayoutKt.FlowRow(modifier, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                    ComposableLambdaFactory.composableLambda(462117217, new SellerSectionContent(3, listOfNotNull, function1), composer),
                    composer, 1573302, 56);
        }
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new KycDetailsContent(adminKycRow, function1, i, 1);
        }
    }
}
