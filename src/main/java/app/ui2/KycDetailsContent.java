/*
 * Restart callback for KycComponentsKt.KycDetailsCard. The card registers one on each exit:
 * variant 0 on the early return when no image is present, and variant 1 at the normal end.
 * Invoking it with a Composer calls KycDetailsCard again with the stored row, callback and flags.
 * Both variants do the same work, so the variant only records which exit created the callback.
 */
package app.ui2;

import ir.velmetix.app.data.AdminKycRow;
import androidx.compose.runtime.Composer;
import N.ComposeUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycDetailsContent implements Function2 {
    public final int variant;
    public final AdminKycRow row;
    public final Function1 onEvent;
    public final int changed;

    /**
     * The stored flags come third and the variant comes last, which is not the field order.
     */
    public KycDetailsContent(AdminKycRow adminKycRow, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.row = adminKycRow;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AdminKycRow adminKycRow = this.row;
                Function1 function1 = this.onEvent;
                int i2 = this.changed;
                // The card reads these flags in its skip test. The lowest bit is set before
                // passing through ComposeUpdater.updateChangedFlags.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(i2 | 1);
                KycComponentsKt.KycDetailsCard(adminKycRow, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                AdminKycRow adminKycRow2 = this.row;
                Function1 function12 = this.onEvent;
                int i3 = this.changed;
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(i3 | 1);
                KycComponentsKt.KycDetailsCard(adminKycRow2, function12, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
