/*
 * Composable lambda for a submit button. It remembers a SubmitAction built from onSubmit and four
 * value holders and passes it to AppTheme.Button along with the cancelTextButton block. When
 * Compose reports unchanged inputs and a skipping composer, it draws nothing.
 */
package app.ui2;

import app.compose.ui.AppTheme;
import functions.Action0;
import functions.Action2;
import functions.MultiAction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ValueHolder;
import strings.StringUtils;
import kotlin.Unit;

public final class SubmitButtonContent implements Action2 {
    public final MultiAction onSubmit;
    public final boolean busy;
    public final ValueHolder input;
    public final ValueHolder text;
    public final ValueHolder errorText;
    public final ValueHolder helperText;

    public SubmitButtonContent(MultiAction onSubmit, boolean z, ValueHolder input, ValueHolder text, ValueHolder errorText, ValueHolder helperText) {
        this.onSubmit = onSubmit;
        this.busy = z;
        this.input = input;
        this.text = text;
        this.errorText = errorText;
        this.helperText = helperText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Under Compose's convention, low two bits equal to 2 mean the inputs are unchanged; only
        // then, and only if the composer is skipping, is the whole group skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered action lives inside this group, so startGroup and endGroup must stay
            // paired around the remember step.
            composer.startGroup(-1232307075);
            boolean changed = composer.changed(this.onSubmit);
            Object remembered = composer.rememberedValue();
            // Only a change in onSubmit rebuilds the action; passing different holders with the
            // same onSubmit keeps the action built earlier.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new SubmitAction(this.onSubmit, this.input, this.text, this.errorText, this.helperText, 0);
                composer.updateRememberedValue(remembered);
            }
            // The remembered slot is cast to Action0, so nothing other than the SubmitAction may
            // be stored in it.
            Action0 submit = (Action0) remembered;
            composer.endGroup(false);
            // Clickable only while not busy and the input is not blank.
            AppTheme.Button(submit, null, !this.busy && !StringUtils.isBlank((String) this.input.getValue()), null, null, null, null, null, null, EmptyStateItem.cancelTextButton, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
