/*
 * Restart callback for one seat item. Invoking it with a Composer and an Integer calls
 * SaleScreens.SeatItem again with the seat, its selected and enabled flags and the click Action
 * captured at construction.
 */
package app.ui2;

import kotlin.Unit;
import functions.Action;
import functions.BinaryFunction;
import ir.velmetix.app.data.Seat;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class SeatActionHandler implements BinaryFunction {
    public final Seat seat;
    public final boolean selected;
    public final boolean enabled;
    public final Action onClick;
    public final int changedBits;

    public SeatActionHandler(Seat seat, boolean selected, boolean enabled, Action onClick, int changedBits) {
        this.seat = seat;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored. Instead, the stored changedBits, with bit 0 forced on,
        // goes through ComposeUpdater.updateChangedFlags.
        int changed = ComposeUpdater.updateChangedFlags(this.changedBits | 1);
        SaleScreens.SeatItem(this.seat, this.selected, this.enabled, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
