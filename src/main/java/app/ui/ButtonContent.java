/*
 * Captures the arguments of one of two composables and repeats that call when invoked with a
 * Composer. The Modifier-first constructor sets kind 0 for CheckoutUiKt.clickableCard, and the
 * String-first constructor sets kind 1 for EmptyStateMessageKt.emptyStateMessage. Any kind other
 * than 0 takes the second path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import N.d_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int kind;
    /**
     * Holds a Function0 for kind 0 and a String for kind 1. invoke casts it by kind, so it must
     * keep the type that its constructor gave it.
     */
    public final Object action;
    public final Modifier shape;
    public final Object label;
    public final int changedFlags;
    public final int flags;

    public ButtonContent(Modifier shape, Function0 action, Object label, int changedFlags, int flags) {
        kind = 0;
        this.shape = shape;
        this.action = action;
        this.label = label;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public ButtonContent(String action, String label, Modifier shape, int changedFlags, int flags) {
        kind = 1;
        this.action = action;
        this.label = label;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags gets its low bit set before d_2.Q, so 4 becomes 5, while flags is
                // forwarded unchanged.
                CheckoutUiKt.clickableCard(shape, (Function0) action, label, c, d_2.Q(changedFlags | 1), flags);
                break;
            default:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EmptyStateMessageKt.emptyStateMessage((String) action, (String) label, shape, c2, d_2.Q(changedFlags | 1), flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
