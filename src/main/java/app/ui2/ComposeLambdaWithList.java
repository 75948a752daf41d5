/*
 * Stores the arguments of either DeliveryScreens.deliveryForm or CheckoutScreen.itemList in
 * loosely typed fields and replays them when invoked with a Composer, casting each field back to
 * the type the target expects. Which constructor built the object decides both the field contents
 * and $kind, and the two must stay matched. A delivery-form object whose kind falls into the
 * item-list branch fails its List casts with ClassCastException before itemList runs.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import delivery.DeliveryScreens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import auth.AuthViewModel;

// Restart lambda shared by the delivery form (kinds 0 and 1) and the item list (kind 2).
public final class ComposeLambdaWithList implements Function2 {
    public final int $kind;
    public final String $title;
    /**
     * Holds an AuthViewModel for the form or a List for the item list; $sortOrder and $filter
     * likewise hold either Function1 callbacks or Lists.
     */
    public final Object $items;
    public final Function1 $onSelect;
    /**
     * Typed as the base Function so it can hold a Function0 for the form or a Function3 for the
     * list.
     */
    public final Function $action;
    public final Object $sortOrder;
    public final Object $filter;
    public final int $flags;

    /**
     * Form constructor: the caller supplies kind, and only 0 or 1 yield a usable object, because
     * any other value reaches the item-list branch with non-List fields.
     */
    public ComposeLambdaWithList(final String $title, final AuthViewModel $items, final Function1 $onSelect, final Function0 $action, final Function1 $sortOrder, final Function1 $filter, final int $flags, final int kind) {
        this.$kind = kind;
        this.$title = $title;
        this.$items = $items;
        this.$onSelect = $onSelect;
        this.$action = $action;
        this.$sortOrder = $sortOrder;
        this.$filter = $filter;
        this.$flags = $flags;
    }

    /**
     * List constructor: fixes kind to 2, so this object always takes the default branch; its
     * argument order puts items before title, unlike the form constructor.
     */
    public ComposeLambdaWithList(final List $items, final String $title, final List $sortOrder, final List $filter, final Function1 $onSelect, final Function3 $action, final int $flags) {
        this.$kind = 2;
        this.$items = $items;
        this.$title = $title;
        this.$sortOrder = $sortOrder;
        this.$filter = $filter;
        this.$onSelect = $onSelect;
        this.$action = $action;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                final String title = this.$title;
                final AuthViewModel state = (AuthViewModel) this.$items;
                final Function1 sortOrder = (Function1) this.$sortOrder;
                final Function1 filter = (Function1) this.$filter;
                DeliveryScreens.deliveryForm(title, state, this.$onSelect, (Function0) this.$action, sortOrder, filter, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 1 makes the same deliveryForm call as kind 0.
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                final String title = this.$title;
                final AuthViewModel state = (AuthViewModel) this.$items;
                final Function1 sortOrder = (Function1) this.$sortOrder;
                final Function1 filter = (Function1) this.$filter;
                DeliveryScreens.deliveryForm(title, state, this.$onSelect, (Function0) this.$action, sortOrder, filter, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                CheckoutScreen.itemList((List) this.$items, this.$title, (List) this.$sortOrder, (List) this.$filter, this.$onSelect, (Function3) this.$action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
