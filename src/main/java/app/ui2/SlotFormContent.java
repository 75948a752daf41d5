/*
 * Restartable lambda that captures every argument of SupportUiUtils.threadContent and replays that
 * call with the composer it is given. The captured values and callbacks are passed unchanged. Only
 * the three int flag words are adjusted before the call.
 */
package app.ui2;

import app.ui.support.SupportUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SlotFormContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Function1 onSelected;
    public final String text;
    public final String text2;
    public final String text3;
    public final Function1 trailing;
    public final boolean readOnly;
    public final boolean loading;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;
    public final int defaults;

    /**
     * Parameters follow threadContent's order, with the three ints last as flags, extraFlags and
     * defaults; swapping any of them changes which arguments the replayed call treats as changed
     * or defaulted.
     */
    public SlotFormContent(List list, boolean z, Function1 onSelected, String str, String str2, String str3, Function1 trailing, boolean z2, boolean z3, Function0 onConfirm, Function0 onCancel, Function2 content, int i, int i2, int i3) {
        this.items = list;
        this.enabled = z;
        this.onSelected = onSelected;
        this.text = str;
        this.text2 = str2;
        this.text3 = str3;
        this.trailing = trailing;
        this.readOnly = z2;
        this.loading = z3;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.flags = i;
        this.extraFlags = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets its lowest bit set; extraFlags goes through
        // updateChangedFlags as it is, and defaults is passed without any change.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        // Argument order must match exactly, because many parameters share a type: three Strings,
        // three booleans, two Function1s and two Function0s would bind silently to the wrong
        // slots.
        SupportUiUtils.threadContent(this.items, this.enabled, this.onSelected, this.text, this.text2, this.text3, this.trailing, this.readOnly, this.loading, this.onConfirm, this.onCancel, this.content, composer, updatedFlags, updatedExtraFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
