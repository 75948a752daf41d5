/*
 * Replays one of several parameterless screens, chosen by $kind, from a single object that stores
 * only a selector and an integer mask. Each branch passes updateChangedFlags($value | 1) and the
 * Composer to the chosen screen, with the mask as the first argument and the Composer as the
 * second. A stored $value of 2, for example, enters updateChangedFlags as 3.
 */
package app.ui2;

import admin.AdminForms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import delivery.DeliveryScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import orders.OrderScreens;
import screens.AccountScreens;
import screens.ProfileScreens;
import shop.ShopScreens;

// Restart lambda shared by several parameterless composables; $kind selects which one is recomposed.
public final class IntDispatchLambda implements Function2 {
    public final int $kind;
    public final int $value;

    /**
     * $value is the mask that gets ORed with 1; arguments arrive as mask first, then kind.
     */
    public IntDispatchLambda(final int $value, final int kind) {
        this.$kind = kind;
        this.$value = $value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        // This cast runs for every kind, so a non-Integer argument fails before any screen is
        // chosen; the branches only touch the value and do not pass it on.
        final Integer changedFlags = (Integer) o2;
        switch (kind) {
            case 0: {
                changedFlags.intValue();
                OrderScreens.orderEmptyScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags.intValue();
                AdminForms.dashboard(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                changedFlags.intValue();
                DeliveryScreens.deliveryEmpty(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                changedFlags.getClass();
                ShopScreens.splashScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                changedFlags.intValue();
                ProfileScreens.summaryScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 both show ShopScreens.aboutScreen.
            case 5: {
                changedFlags.intValue();
                ShopScreens.aboutScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                changedFlags.intValue();
                ShopScreens.aboutScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                changedFlags.intValue();
                ProfileScreens.emptyScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
            // Kind 8 and every value outside 0 to 7, negatives included, fall to
            // AccountScreens.staticScreen.
            default: {
                changedFlags.intValue();
                AccountScreens.staticScreen(RecomposeScopeImplKt.updateChangedFlags(this.$value | 0x1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
