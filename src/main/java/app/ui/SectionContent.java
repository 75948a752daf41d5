/*
 * Captures the arguments for one of two CheckoutUiKt composables and repeats the call with the
 * Composer given to invoke. The Modifier constructor sets kind 0, which leads to labeledAction.
 * The List constructor sets kind 1, which leads to categoryTree. items and action are typed
 * loosely, as Object and kotlin.Function, so one class can hold both argument shapes.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import N.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.Function action;
    public final Object items;
    public final int changedFlags;
    public final String title;
    public final int flags;
    public final String subtitle;

    /**
     * Here items is a Modifier and action is a Function0, matching the casts in the kind 0 branch.
     */
    public SectionContent(String title, Modifier items, String subtitle, Function0 action, int changedFlags, int flags) {
        kind = 0;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.action = action;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Here items is a List and action is a Function1. Any kind other than 0 is handled the same
     * way.
     */
    public SectionContent(List items, String title, Function1 action, String subtitle, int changedFlags, int flags) {
        kind = 1;
        this.items = items;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.labeledAction(title, (Modifier) items, subtitle, (Function0) action, c, d_2.Q(changedFlags | 1), flags);
                break;
            default:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.categoryTree((List) items, title, (Function1) action, subtitle, c2, d_2.Q(changedFlags | 1), flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
