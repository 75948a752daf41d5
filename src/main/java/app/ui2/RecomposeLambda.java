/*
 * Stores one Function0 callback and a changed mask. On invocation it re-runs either
 * AccountScreens.actionScreen for kind 0 or DocumentScreen.documentPanel for any other kind,
 * passing that callback and updateChangedFlags($flags | 1).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.AccountScreens;

// Restart lambda shared by two composables; $kind selects which one is recomposed.
public final class RecomposeLambda implements Function2 {
    public final int $kind;
    public final Function0 $callback;
    public final int $flags;

    /**
     * Arguments arrive as callback, flags, kind.
     */
    public RecomposeLambda(final Function0 callback, final int flags, final int kind) {
        this.$kind = kind;
        this.$callback = callback;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        // The Integer cast runs before the switch, so a non-Integer value fails in either branch,
        // and null fails at intValue or getClass.
        final Integer changedFlags = (Integer) o2;
        switch (kind) {
            case 0: {
                changedFlags.intValue();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AccountScreens.actionScreen(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                DocumentScreen.documentPanel(this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
