/*
 * Restartable composable lambda that calls one of three composables with the same captured label,
 * text and modifier. Kind 0 draws a ChoiceRow, kind 1 a ChoiceCard, and any other kind a
 * CounterRow. Each call receives the composer passed to invoke and the stored flags after
 * adjustment.
 */
package app.ui2;

import app.ui.support.ChoiceSection;
import counters.CounterUtils;
import functions.Action2;
import modifiers.ElementModifier;
import runtime.ComposeUpdater;
import runtime.Composer;
import kotlin.Unit;

public final class ScreenRouteContent implements Action2 {
    public final int kind;
    public final String label;
    public final String text;
    public final ElementModifier modifier;
    public final int flags;

    /**
     * The kind is the last constructor argument; flags are the flag bits saved from the original
     * call.
     */
    public ScreenRouteContent(String label, String text, ElementModifier modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit of the stored flags before updateFlags adjusts
                // them; every branch does the same.
                ChoiceSection.ChoiceRow(this.label, this.text, this.modifier, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ChoiceSection.ChoiceCard(this.label, this.text, this.modifier, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                CounterUtils.CounterRow(this.label, this.text, this.modifier, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
