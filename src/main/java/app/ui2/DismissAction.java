/*
 * Calls launch on the stored PickerLauncher and returns Unit; every branch of the kind switch does
 * the same, so the value of $kind never changes the behavior.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.PickerLauncher;

public final class DismissAction implements Function0 {
    public final int $kind;
    public final PickerLauncher $owner;

    public DismissAction(final PickerLauncher $owner, final int kind) {
        this.$kind = kind;
        this.$owner = $owner;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$owner.launch();
                return Unit.INSTANCE;
            case 1:
                this.$owner.launch();
                return Unit.INSTANCE;
            default:
                this.$owner.launch();
                return Unit.INSTANCE;
        }
    }
}
