/*
 * Captures the arguments of CheckoutUiKt.imageGallery (a list, an index and a Function0) and
 * repeats that call with the Composer passed to invoke.
 */
package app.ui;

import java.util.List;
import N.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changedFlags;
    public final List items;
    public final int index;

    /**
     * Unlike the other holders here, kind comes straight from the caller, and any value is
     * accepted.
     */
    public ListContent(List items, int index, Function0 action, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same imageGallery call, so kind does not change what is drawn.
        // changedFlags has its low bit set before d_2.Q.
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.imageGallery(items, index, action, c, d_2.Q(changedFlags | 1));
                break;
            }
            default: {
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.imageGallery(items, index, action, c2, d_2.Q(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
