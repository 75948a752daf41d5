/*
 * Renders the image documents of a KYC row as a FlowRow of captioned entries. KycDetailsCard pairs
 * each of the row's three image URLs with a Persian caption and drops any that are blank; the
 * licence URL is also dropped when null. Each entry left is drawn by a SellerSectionContent of
 * kind 3 that receives the callback. The body runs inside a restart group. Every exit ends that
 * group and, when a scope comes back, registers a KycDetailsContent that calls KycDetailsCard
 * again with the same row, callback and flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.SellerSectionContent;
import ir.velmetix.app.data.AdminKycRow;
import theme.Dimens;
import kotlin.text.StringsKt;
import kotlin.Pair;
import f2.ListHelpers;
import kotlin.jvm.functions.Function1;
import u.Arrangement;
import u.FlowLayoutKt;
import V.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.ArrayList;

public abstract class KycComponentsKt {
    /**
     * Maps the status keys pending, approved and rejected to Persian labels. The field is declared
     * as Object, so a reader must cast it to Map.
     */
    public static final Object kycStatusLabels;

    static {
        kycStatusLabels = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("pending", "در انتظار بررسی"), new kotlin.Pair("approved", "تأییدشده"), new kotlin.Pair("rejected", "ردشده"));
    }

    // Shows the uploaded KYC documents; draws nothing when none of them is present.
    public static final void KycDetailsCard(AdminKycRow adminKycRow, Function1 function1, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1475385062);
        // When bits 1–2 of the incoming flags are zero, the composer decides whether adminKycRow
        // changed: 4 means changed, 2 means the same. Nonzero bits are kept as given.
        if ((i & 6) == 0) {
            i2 = (composer.changed(adminKycRow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The callback gets the same treatment one bit pair higher: 32 means changed, 16 means the
        // same.
        if ((i & 48) == 0) {
            i2 |= composer.changed(function1) ? 32 : 16;
        }
        // The body is skipped only when both parameters are the same and the lowest bit is clear.
        // For example, 2|16 gives 18, which passes the test. A changed row gives 4|16 = 20, and 20
        // & 19 = 16, so it draws. A set lowest bit gives 19, so it draws.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A blank national card URL is treated as absent. The selfie URL is handled the same
            // way below.
            String nationalCard = adminKycRow.nationalCardImageUrl;
            boolean nationalCardBlank = StringsKt.isBlank(nationalCard);
            Pair labeledValue3 = null;
            if (nationalCardBlank) {
                nationalCard = null;
            }
            Pair labeledValue = nationalCard != null ? new Pair("کارت ملی", nationalCard) : null;
            String str = adminKycRow.selfieImageUrl;
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            Pair labeledValue2 = str != null ? new Pair("سلفی با کارت", str) : null;
            String str2 = adminKycRow.licenseImageUrl;
            // Only the licence URL is checked for null. A null or blank licence leaves its pair as
            // null.
            if (str2 != null) {
                if (StringsKt.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    labeledValue3 = new Pair("مجوز کسب\u200cوکار", str2);
                }
            }
            // The three pairs go in the order national card, selfie, licence. Only an empty result
            // takes the early return.
            ArrayList listOfNotNull = ListHelpers.listOfNotNull(new Pair[]{labeledValue, labeledValue2, labeledValue3});
            if (listOfNotNull.isEmpty()) {
                // Every startRestartGroup must be matched by endRestartGroup, so this early return
                // ends the group itself. It registers variant 0 so the card can be drawn again
                // later.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new KycDetailsContent(adminKycRow, function1, i, 0));
                }
                return;
            }
            // The row's modifier uses Dimens.spacingSmall. Entries are spaced by
            // Dimens.spacingMedium both along a line and between lines.
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float spacing = Dimens.spacingMedium;
            FlowLayoutKt.FlowRow(modifier, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                    ComposableLambdaFactory.composableLambda(462117217, new SellerSectionContent(3, listOfNotNull, function1), composer),
                    composer, 1573302, 56);
        }
        // Both the drawn path and the skipped path end here and register variant 1. Registration
        // happens only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new KycDetailsContent(adminKycRow, function1, i, 1));
        }
    }

    /** RouteCallback kind 5 restarts it; nothing calls it and its pending body is out (KycComponentsKtPending.java): it draws nothing. */
    public static void KycStatusChip(auth.AuthViewModel model, androidx.compose.runtime.Composer composer, int changed) {
    }
}
