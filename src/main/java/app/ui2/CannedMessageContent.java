/*
 * Content lambda that draws one AppTheme.Button for a canned admin message. Its click action is an
 * AdminActionTask built from the QuadFunction, the message and four StateHolder values. The task
 * is kept in the composer's remembered slot, so recompositions reuse it instead of building a new
 * one.
 */
package app.ui2;

import ir.velmetix.app.data.AdminCannedMessage;
import app.ui.AdminActionTask;
import app.compose.ui.AppTheme;
import kotlin.Unit;
import functions.Action;
import functions.BinaryFunction;
import functions.QuadFunction;
import runtime.ComposerEmpty;
import runtime.StateHolder;
import runtime.UiComposer;

public final class CannedMessageContent implements BinaryFunction {
    public final QuadFunction state;
    public final AdminCannedMessage message;
    public final boolean enabled;
    public final boolean readOnly;
    public final StateHolder titleState;
    public final StateHolder bodyState;
    public final StateHolder toneState;
    public final StateHolder senderState;

    public CannedMessageContent(QuadFunction quadFunction, AdminCannedMessage adminCannedMessage, boolean z, boolean z2, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.state = quadFunction;
        this.message = adminCannedMessage;
        this.enabled = z;
        this.readOnly = z2;
        this.titleState = stateHolder;
        this.bodyState = stateHolder2;
        this.toneState = stateHolder3;
        this.senderState = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // When the low two bits of the Integer equal 2 and the composer allows skipping, the whole
        // group is skipped and no button is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-946057510);
            // Only the QuadFunction and the message instance act as change keys. The four state
            // holders are captured when the task is built and are not compared on later passes.
            boolean z = composer.changed(this.state) | composer.changedInstance(this.message);
            Object remembered = composer.rememberedValue();
            // Rebuild the click action only when its inputs changed.
            if (z || remembered == ComposerEmpty.SENTINEL) {
                remembered = new AdminActionTask(this.state, this.message, this.titleState, this.bodyState, this.toneState, this.senderState);
                composer.updateRememberedValue(remembered);
            }
            Action action = (Action) remembered;
            composer.endGroup(false);
            // The third argument is true only for enabled=false with readOnly=true. With
            // enabled=true it is false, whatever readOnly holds.
            AppTheme.Button(action, null, !this.enabled && this.readOnly, null, null, null, null, null, null, StyleComposables.styleLambda10, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
