package app.ui2;

import app.ui.support.SupportUiUtils;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import runtime.ComposeUpdater;
import runtime.Composer;
import units.UnitValue;

/**
 * Captures every argument so ThreadContent can be re-invoked later with the same inputs.
 */
public final class SlotFormContent implements Action2 {
    public final List items;
    public final boolean enabled;
    public final Action1 onSelected;
    public final String text;
    public final String text2;
    public final String text3;
    public final Action1 trailing;
    public final boolean readOnly;
    public final boolean loading;
    public final Action0 onConfirm;
    public final Action0 onCancel;
    public final Action2 content;
    public final int flags;
    public final int extraFlags;
    public final int defaults;

    public SlotFormContent(List list, boolean z, Action1 onSelected, String str, String str2, String str3, Action1 trailing, boolean z2, boolean z3, Action0 onConfirm, Action0 onCancel, Action2 content, int i, int i2, int i3) {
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
        // Setting bit 1 forces this call to be treated as changed, so the restart redraws instead
        // of skipping.
        int updatedFlags = ComposeUpdater.updateFlags(this.flags | 1);
        // The extra flags are passed through without the forced bit.
        int updatedExtraFlags = ComposeUpdater.updateFlags(this.extraFlags);
        // Argument order must match ThreadContent exactly, since many parameters share types and a
        // swap would still compile.
        SupportUiUtils.ThreadContent(this.items, this.enabled, this.onSelected, this.text, this.text2, this.text3, this.trailing, this.readOnly, this.loading, this.onConfirm, this.onCancel, this.content, composer, updatedFlags, updatedExtraFlags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
