/*
 * Composes R0_2.g with onClose as its action and a ComposableContent built from title and visible
 * as its content, and passes the negation of dismissible as the third argument.
 */
package app.ui;

import K.R0_2;

public final class SurfaceContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean dismissible;
    public final String title;
    public final boolean visible;

    public SurfaceContent(kotlin.jvm.functions.Function0 onClose, boolean dismissible, String title, boolean visible) {
        this.onClose = onClose;
        this.dismissible = dismissible;
        this.title = title;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        N.p_2 composer = (N.p_2) composerValue;
        // When the low two bits of the changed value are 2 and composer.B() is true, only
        // composer.O() is called and R0_2.g is not reached.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            boolean dismissDisabled = !dismissible;
            V.b_2 content = V.g_2.b(1930896053, new ComposableContent(title, 0, visible), composer);
            R0_2.g(onClose, null, dismissDisabled, null, null, null, null, null, null, content, composer, 805306368, 506);
        }
        return kotlin.Unit.INSTANCE;
    }
}
