/*
 * Holds the arguments for one of two dialog composables and replays them when invoked with a
 * Composer and an Integer. The kind field picks the target. Kind 0 calls
 * CannedMessageUi.CannedMessageDialog with the subject cast to AdminCannedMessage. Every other
 * value calls SupportUiUtils.categoryDialog with the subject cast to Category. The remaining
 * fields pass through unchanged.
 */
package app.ui2;

import ir.velmetix.app.data.AdminCannedMessage;
import ir.velmetix.app.data.Category;
import app.ui.support.SupportUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.BinaryFunction;
import kotlin.jvm.functions.Function4;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements BinaryFunction {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final String label;
    public final Function4 onConfirm;
    public final Function0 onCancel;
    public final int changedBits;

    public ActionLambda(Object obj, boolean z, String str, Function4 quadFunction, Function0 action, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.flag = z;
        this.label = str;
        this.onConfirm = quadFunction;
        this.onCancel = action;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The subject must match kind: pairing a Category with kind 0, or any non-Category with
        // another kind, throws ClassCastException at the dialog call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed and dropped. Instead, the stored changedBits,
                // with its lowest bit set, goes through ComposeUpdater.updateChangedFlags.
                int changed = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                CannedMessageUi.CannedMessageDialog((AdminCannedMessage) this.subject, this.flag, this.label, this.onConfirm, this.onCancel, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
                SupportUiUtils.categoryDialog((Category) this.subject, this.flag, this.label, this.onConfirm, this.onCancel, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
