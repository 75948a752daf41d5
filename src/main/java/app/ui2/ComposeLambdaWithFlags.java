/*
 * Re-runs AccountScreens.titledScreen with a stored title, AuthViewModel and callback when Compose
 * restarts the group. The kind-0 branch and the default make the identical call, so $kind does not
 * change the output. The changed argument is the stored $flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.AccountScreens;
import auth.AuthViewModel;

public final class ComposeLambdaWithFlags implements Function2 {
    public final int $kind;
    public final String $title;
    public final AuthViewModel $state;
    public final Function0 $callback;
    public final int $flags;

    public ComposeLambdaWithFlags(final String $title, final AuthViewModel $state, final Function0 $callback, final int $flags, final int kind) {
        this.$kind = kind;
        this.$title = $title;
        this.$state = $state;
        this.$callback = $callback;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The casts above throw for a non-Composer or non-Integer argument, and intValue throws on
        // null.
        switch (kind) {
            case 0: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AccountScreens.titledScreen(this.$title, this.$state, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AccountScreens.titledScreen(this.$title, this.$state, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
