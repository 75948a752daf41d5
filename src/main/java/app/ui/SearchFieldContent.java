/*
 * Composes R0_2.g with a remembered QueryAction, built from onQueryChange and queryState, as its
 * action and with a ComposableContent carrying the placeholder and singleLine flag as its content.
 * The action is cached in the composer and rebuilt only when the callback changes.
 */
package app.ui;

import K.R0_2;

import N.V0_2;
import N.c0_2;

public final class SearchFieldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final boolean enabled;
    public final int maxLength;
    public final c0_2 queryState;
    public final String placeholder;
    public final boolean singleLine;

    public SearchFieldContent(kotlin.jvm.functions.Function1 onQueryChange, boolean enabled, int maxLength, c0_2 queryState, String placeholder, boolean singleLine) {
        this.onQueryChange = onQueryChange;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.queryState = queryState;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        N.p_2 composer = (N.p_2) composerValue;
        // When the low two bits of the changed value are 2 and composer.B() is true, only
        // composer.O() runs and nothing else is emitted in this call.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.T(-386806611);
            kotlin.jvm.functions.Function1 onChange = this.onQueryChange;
            boolean changed = composer.f(onChange);
            Object value = composer.K();
            V0_2 queryState = this.queryState;
            // Rebuild the remembered action only when the callback changed or nothing is remembered yet.
            if (changed || value == N.l_2.a) {
                value = new lambdas.QueryAction(5, onChange, queryState);
                composer.d0(value);
            }
            kotlin.jvm.functions.Function0 onQueryChangeAction = (kotlin.jvm.functions.Function0) value;
            composer.p(false);
            // The third argument is true only when enabled is false and the trimmed query is at
            // least maxLength characters long. For example, with maxLength 3, the query " abc "
            // trims to "abc" of length 3 and gives true, while an enabled field always gives
            // false.
            R0_2.g(onQueryChangeAction, null, !enabled && kotlin.text.StringsKt.trim((CharSequence) (String) queryState.getValue()).toString().length() >= maxLength, null, null, null, null,
                    null, null, V.g_2.b(394394974, new ComposableContent(placeholder, 1, singleLine), composer), composer, 805306368, 506);
        }
        return kotlin.Unit.INSTANCE;
    }
}
