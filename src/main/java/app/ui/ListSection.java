/*
 * Captures the arguments for one of two composables and repeats the call when invoked with a
 * Composer. The List constructor sets kind 0, which leads to CheckoutUiKt.chatInput. The String
 * constructor sets kind 1, which leads to SearchFunctions.searchField. value and items are held as
 * Object, so their casts in invoke depend on which constructor built the instance.
 */
package app.ui;

import app.ui.search.SearchFunctions;
import java.util.List;
import N.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListSection implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function4 action;
    public final int changedFlags;
    public final Object value;
    public final Object items;

    /**
     * The action here is a ComposableLambda, and invoke casts it back to that type for
     * searchField.
     */
    public ListSection(String value, boolean flag, String items, ComposableLambda action, int changedFlags) {
        kind = 1;
        this.value = value;
        this.flag = flag;
        this.items = items;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    public ListSection(List value, List items, boolean flag, Function4 action, int changedFlags) {
        kind = 0;
        this.value = value;
        this.items = items;
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the searchField branch, though the constructors only produce
        // 0 or 1.
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutUiKt.chatInput((List) value, (List) items, flag, action, c, d_2.Q(changedFlags | 1));
                break;
            }
            default: {
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchFunctions.searchField((String) value, flag, (String) items, (ComposableLambda) action, c2, d_2.Q(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
