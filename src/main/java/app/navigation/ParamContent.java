/*
 * A composable lambda body that passes three captured strings and stored changed flags to a row
 * composable: TitledText for kind 0 and OrderStatusRow for any other kind. Unlike the other
 * lambdas here, it has no skip check and always calls through.
 */
package app.navigation;

import app.ui2.SaleScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import screens.NavActions;

public final class ParamContent implements Function2 {
    /**
     * Changed flags captured from the original call and replayed on each invoke.
     */
    public final int $$changed;
    public final String detail;
    public final int kind;
    public final String text;
    public final String hint;

    public ParamContent(int $$changed, int kind, String text, String detail, String hint) {
        this.kind = kind;
        this.text = text;
        this.detail = detail;
        this.hint = hint;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer h = (Composer) p1;
        int i = ((Number) p2).intValue();
        int changed = this.$$changed;
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The incoming flags in i are discarded. The stored flags get bit 1 set and pass
                // through updateChangedFlags before reaching the callee.
                i = ComposeUpdater.updateChangedFlags(changed | 1);
                NavActions.TitledText(this.text, this.detail, this.hint, h, i);
                break;
            default:
                i = ComposeUpdater.updateChangedFlags(changed | 1);
                SaleScreens.OrderStatusRow(this.text, this.detail, this.hint, h, i);
                break;
        }
        return unitValue;
    }
}
