/*
 * When invoked, flips $visibleState and resets the other three states: the text and the selection
 * to null, and the flag to false.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAndResetAction implements Function0<Unit> {
    public final MutableState<Boolean> $visibleState;
    public final MutableState<String> $textState;
    public final MutableState<Boolean> $selectedState;
    public final MutableState<Boolean> $flagState;

    public ToggleAndResetAction(final MutableState $visibleState, final MutableState $textState, final MutableState $selectedState, final MutableState $flagState) {
        this.$visibleState = $visibleState;
        this.$textState = $textState;
        this.$selectedState = $selectedState;
        this.$flagState = $flagState;
    }

    @Override
    public final Unit invoke() {
        final MutableState<Boolean> visibleState = this.$visibleState;
        // Unboxing throws NullPointerException if $visibleState holds null; otherwise true becomes
        // false and false becomes true.
        visibleState.setValue(!(Boolean) visibleState.getValue());
        // Reset to null rather than to an empty value, so anything reading these two states must
        // accept null.
        this.$textState.setValue(null);
        this.$selectedState.setValue(null);
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
