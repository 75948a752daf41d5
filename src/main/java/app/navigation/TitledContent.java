/*
 * Wraps TitledText in nested layers through chained composable lambdas, each layer creating a new
 * TitledContent with the next lower kind and the same three strings. The default kind places a
 * Surface around kind 2, which forces right-to-left layout direction around kind 1. Kind 1 puts
 * kind 0 inside a ChoiceSection Card, and kind 0 draws the text.
 */
package app.navigation;

import kotlin.Unit;

import functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

import composable.ComposableLambdaFactory;

import runtime.ComposeUpdater;

import screens.NavActions;

import theme.AppColors;

import app.ui.support.ChoiceSection;

import androidx.compose.ui.unit.LayoutDirection;

public final class TitledContent implements Function2 {
    public final String detail;
    /**
     * Any kind above 2 takes the outermost Surface layer, and 0 takes the innermost text.
     */
    public final int kind;
    public final String text;
    public final String hint;

    public TitledContent(int kind, String text, String detail, String hint) {
        this.kind = kind;
        this.text = text;
        this.detail = detail;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer h = (Composer) p1;
        int i = ((Number) p2).intValue();
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if ((i & 3) != 2 || !h.getSkipping())
                    NavActions.TitledText(this.text, this.detail, this.hint, h, 0);
                else 
                    h.skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !h.getSkipping())
                    ChoiceSection.Card(ComposableLambdaFactory.rememberComposableLambda(177455974, new TitledContent(0, this.text, this.detail, this.hint), h), h, 6);
                else 
                    h.skipToGroupEnd();
                break;
            case 2:
                // Providing LayoutDirection.Rtl here makes everything inside the card lay out
                // right to left, whatever direction the caller is in.
                if ((i & 3) != 2 || !h.getSkipping())
                    ComposeUpdater.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl), ComposableLambdaFactory.rememberComposableLambda(-391348571, new TitledContent(1, this.text, this.detail, this.hint), h), h, 56);
                else 
                    h.skipToGroupEnd();
                break;
            default:
                if ((i & 3) != 2 || !h.getSkipping())
                    AppColors.Surface(48, h, ComposableLambdaFactory.rememberComposableLambda(642279909, new TitledContent(2, text, detail, hint), h), false);
                else 
                    h.skipToGroupEnd();
                break;
        }
        return unitValue;
    }
}
