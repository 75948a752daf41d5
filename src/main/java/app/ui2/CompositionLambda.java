/*
 * Replays ShopScreens.authScreen with a stored AuthViewModel and two Function1 callbacks whenever
 * Compose invokes this object with a Composer. Both branches make the same call, so $kind has no
 * effect on what is drawn, and the changed mask is $flags | 1 through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shop.ShopScreens;
import auth.AuthViewModel;

public final class CompositionLambda implements Function2 {
    public final int $kind;
    public final AuthViewModel $state;
    public final Function1 $onFirst;
    public final Function1 $onSecond;
    public final int $flags;

    /**
     * The callbacks reach authScreen in constructor order, first then second, so swapping them at
     * a call site swaps their roles in the screen.
     */
    public CompositionLambda(final AuthViewModel state, final Function1 onFirst, final Function1 onSecond, final int flags, final int kind) {
        this.$kind = kind;
        this.$state = state;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer cast throws for a non-Integer argument and getClass throws on null; the
        // value itself is not passed on.
        switch (kind) {
            case 0: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                ShopScreens.authScreen(this.$state, this.$onFirst, this.$onSecond, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                ShopScreens.authScreen(this.$state, this.$onFirst, this.$onSecond, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
