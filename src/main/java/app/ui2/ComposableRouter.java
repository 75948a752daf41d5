/*
 * Recomposes one of several text-plus-callback composables from a single restart object: the
 * stored $text and $callback go to a shop input screen, one of two field-row helpers, the admin
 * text form or the seller product field, chosen by $kind. Each branch computes the changed
 * argument as updateChangedFlags($flags | 1), so a stored mask of 6 enters updateChangedFlags as
 * 7. The Composer and the stored values are passed through unchanged.
 */
package app.ui2;

import admin.AdminForms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import seller.SellerScreens;
import shop.ShopScreens;

// Restart lambda shared by several composables; $kind selects which one is recomposed.
public final class ComposableRouter implements Function2 {
    public final int $kind;
    public final String $text;
    public final Function1 $callback;
    public final int $flags;

    /**
     * Arguments arrive as text, callback, flags, kind, which differs from the field order.
     */
    public ComposableRouter(final String $text, final Function1 $callback, final int $flags, final int kind) {
        this.$kind = kind;
        this.$text = $text;
        this.$callback = $callback;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.$kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // A non-Composer first argument or a non-Integer second argument throws before any branch
        // runs; the second argument's value is not used for the result.
        switch (kind) {
            case 0: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                ShopScreens.inputScreen(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 reach two different FieldRows helpers with identical arguments, so
            // callers must pass the exact number of the row they want.
            case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                FieldRows.inputRow(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                FieldRows.inputField(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 make the same AdminForms.textForm call.
            case 3: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AdminForms.textForm(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                AdminForms.textForm(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 and every value outside 0 to 4, negatives included, all reach
            // SellerScreens.productField.
            case 5: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                SellerScreens.productField(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                SellerScreens.productField(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1);
                SellerScreens.productField(this.$text, this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
