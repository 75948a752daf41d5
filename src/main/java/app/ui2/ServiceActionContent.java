/*
 * Restartable composable lambda that replays one of three composables with the captured name and
 * Function0 action. Kind 0 draws an ActionRow, kind 1 a ServiceLink, and any other kind a
 * SupportTitle.
 */
package app.ui2;

import app.ui.support.SupportUiUtils;
import functions.Action0;
import functions.Action2;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ServiceActionContent implements Action2 {
    public final int kind;
    public final String name;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * The ints come in this order: the third argument becomes flags and the fourth becomes kind,
     * the opposite of the field order.
     */
    public ServiceActionContent(String str, kotlin.jvm.functions.Function0 action2, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.action = action2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit of the saved flags before updateFlags; every
                // branch passes the same adjusted value.
                SupportUiUtils.ActionRow(this.name, this.action, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ServiceComponents.ServiceLink(this.name, this.action, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ServiceComponents.SupportTitle(this.name, this.action, composer, ComposeUpdater.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
