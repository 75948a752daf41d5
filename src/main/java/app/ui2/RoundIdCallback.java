/*
 * Click callback with no arguments that hands the round's id to onSelect and returns Unit. All
 * three branches of the kind switch do the same thing, including the default branch for any other
 * value.
 */
package app.ui2;

import kotlin.Unit;
import functions.Action;
import ir.velmetix.app.data.BundleRound;

public final class RoundIdCallback implements Action {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final BundleRound round;

    public RoundIdCallback(kotlin.jvm.functions.Function1 callback, BundleRound bundleRound, int i) {
        this.kind = i;
        this.onSelect = callback;
        this.round = bundleRound;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read when the callback runs, not when it is built. A null round throws
                // NullPointerException here.
                String str = this.round.id;
                this.onSelect.invoke(str);
                break;
            case 1:
                String str2 = this.round.id;
                this.onSelect.invoke(str2);
                break;
            default:
                String str3 = this.round.id;
                this.onSelect.invoke(str3);
                break;
        }
        return Unit.INSTANCE;
    }
}
