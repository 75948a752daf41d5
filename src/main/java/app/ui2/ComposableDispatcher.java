/*
 * Holds a callback, a stored changed mask and a selector, and when invoked with a Composer re-runs
 * one of four screen or form composables with that callback. Each branch ORs 1 into the stored
 * mask, passes the result through the Compose runtime's updateChangedFlags and hands it to the
 * chosen composable as its changed argument, so a stored mask of 4 enters updateChangedFlags as 5.
 */
package app.ui2;

import admin.AdminForms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.ProfileScreens;
import seller.SellerScreens;
import shop.ShopScreens;

// Restart lambda shared by several composables; $kind selects which one is recomposed.
public final class ComposableDispatcher implements Function2 {
    public final int $kind;
    public final Function1 $callback;
    public final int $flags;

    /**
     * Arguments arrive as flags, kind, callback; swapping the two ints selects a different screen
     * and feeds the selector in as the mask.
     */
    public ComposableDispatcher(final int $flags, final int kind, final Function1 $callback) {
        this.$kind = kind;
        this.$callback = $callback;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The casts above throw ClassCastException for a wrong Composer or a non-Integer count,
        // and intValue throws NullPointerException on null; the count's own value is never passed
        // on.
        switch (kind) {
            case 0: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                ShopScreens.pickerScreen(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                ProfileScreens.editScreen(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AdminForms.filterForm(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                SellerScreens.productForm(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 3 and any other value, negatives included, both recompose
            // SellerScreens.productForm.
            default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                SellerScreens.productForm(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
