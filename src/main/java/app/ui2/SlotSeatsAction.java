/*
 * Action0 that hands a SlotSeats to a callback. Kind 0 passes only the seats' id, and any other
 * kind passes the whole object.
 */
package app.ui2;

import functions.Action0;
import functions.Action1;
import ir.velmetix.app.data.SlotSeats;
import kotlin.Unit;

public final class SlotSeatsAction implements Action0 {
    public final int kind;
    public final Action1 callback;
    public final SlotSeats seats;

    public SlotSeatsAction(Action1 callback, SlotSeats slotSeats, int i) {
        this.kind = i;
        this.callback = callback;
        this.seats = slotSeats;
    }

    @Override
    public final Object invoke() {
        // The callback receives a different type depending on the kind, so code that builds this
        // action must pair each kind with a callback that accepts that type.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.seats.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.seats);
                return Unit.INSTANCE;
        }
    }
}
