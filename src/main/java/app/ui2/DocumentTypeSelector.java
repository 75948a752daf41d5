/*
 * Records which document is being picked, then opens the picker. Kind 0 writes "card", kind 1
 * "selfie" and any other kind "license" into $documentState before calling launch on the stored
 * PickerLauncher.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.PickerLauncher;

public final class DocumentTypeSelector implements Function0 {
    public final int $kind;
    public final PickerLauncher $owner;
    public final MutableState<String> $documentState;

    public DocumentTypeSelector(final PickerLauncher $owner, final MutableState<String> $documentState, final int kind) {
        this.$kind = kind;
        this.$owner = $owner;
        this.$documentState = $documentState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The type is written before launch, so it is already in place when launch runs,
                // even if launch reads it synchronously.
                this.$documentState.setValue("card");
                this.$owner.launch();
                return Unit.INSTANCE;
            case 1:
                this.$documentState.setValue("selfie");
                this.$owner.launch();
                return Unit.INSTANCE;
            default:
                this.$documentState.setValue("license");
                this.$owner.launch();
                return Unit.INSTANCE;
        }
    }
}
