/*
 * Replays an order screen with a stored AuthViewModel, click callback and content function. Kind 0
 * calls OrderScreens.orderScreen and any other kind calls orderListScreen. Both receive
 * updateChangedFlags($flags | 1) and the Composer, followed by the three stored values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import orders.OrderScreens;
import auth.AuthViewModel;

public final class ScreenLambda implements Function2 {
    public final int $kind;
    public final AuthViewModel $owner;
    public final Function0 $onClick;
    public final Function1 $content;
    public final int $flags;

    /**
     * General constructor: arguments arrive as owner, click, content, flags, kind.
     */
    public ScreenLambda(final AuthViewModel $owner, final Function0 $onClick, final Function1 $content, final int $flags, final int kind) {
        this.$kind = kind;
        this.$owner = $owner;
        this.$onClick = $onClick;
        this.$content = $content;
        this.$flags = $flags;
    }

    /**
     * Four-argument constructor fixes kind to 0 and takes content before onClick; the fields end
     * up the same as with the general constructor, and only the argument order differs.
     */
    public ScreenLambda(final AuthViewModel $owner, final Function1 $content, final Function0 $onClick, final int $flags) {
        this.$kind = 0;
        this.$owner = $owner;
        this.$content = $content;
        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                final AuthViewModel owner = this.$owner;
                final Function1 content = this.$content;
                OrderScreens.orderScreen(changed, composer, owner, this.$onClick, content);
                return Unit.INSTANCE;
            }
            // Kind 1 and every other non-zero kind make the same orderListScreen call.
            case 1:
                OrderScreens.orderListScreen(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1), composer, this.$owner, this.$onClick, this.$content);
                return Unit.INSTANCE;
            default:
                OrderScreens.orderListScreen(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1), composer, this.$owner, this.$onClick, this.$content);
                return Unit.INSTANCE;
        }
    }
}
