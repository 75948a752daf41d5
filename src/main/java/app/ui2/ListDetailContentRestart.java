/*
 * Captures every argument of one SaleScreens.ListDetailContent call so that the call can be
 * repeated later with a fresh Composer. invoke casts its first argument to Composer, ignores its
 * second, and recomputes both flag words through ComposeUpdater.updateChangedFlags before passing
 * all stored values in the same order. Nothing is mutated, so repeated invokes repeat an identical
 * call.
 */
package app.ui2;

import functions.Action;
import functions.Function1;
import functions.SuspendFunction2;
import ir.velmetix.app.data.ListDetail;
import runtime.ComposeUpdater;
import runtime.Composer;
import store.StringStore;
import kotlin.Unit;

import java.util.List;

public final class ListDetailContentRestart implements SuspendFunction2 {
    public final Action content;
    public final ListDetail detail;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final int changed;
    public final int changed1;
    public final List items;
    public final Action onBack;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onItemClick;
    public final Function1 onRefresh;
    public final Function1 onSave;
    public final StringStore scope;
    public final SuspendFunction2 slot;
    public final String subtitle;

    public final String title;

    /**
     * Argument order here matches the order the fields are passed to ListDetailContent, so a new
     * parameter must be added in the same position in both places.
     */
    public ListDetailContentRestart(ListDetail detail, List items, String title, Function1 onItemClick, Action onBack, StringStore scope, SuspendFunction2 slot, String subtitle, Function1 onEdit, Function1 onDelete, Function1 onConfirm, Function1 onCancel, Function1 onRefresh, Function1 onSave, Action content, boolean flagA, boolean flagB, boolean flagC, boolean flagD, int changed, int changed1) {
        this.detail = detail;
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.scope = scope;
        this.slot = slot;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onSave = onSave;
        this.content = content;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a Composer fails this cast with a ClassCastException.
        Composer composer = (Composer)object;
        // The lowest bit of changed is set before conversion, while changed1 is converted without
        // it; for example changed 4 becomes 5 before updateChangedFlags.
        int changedB = ComposeUpdater.updateChangedFlags(this.changed | 1);
        int defaults = ComposeUpdater.updateChangedFlags(this.changed1);
        SaleScreens.ListDetailContent(
        		this.detail,
        		this.items, 
        		this.title, 
        		this.onItemClick, 
        		this.onBack, 
        		this.scope, 
        		this.slot, 
        		this.subtitle, 
        		this.onEdit, 
        		this.onDelete, 
        		this.onConfirm, 
        		this.onCancel, 
        		this.onRefresh, 
        		this.onSave, 
        		this.content, 
        		this.flagA, 
        		this.flagB,
        		this.flagC, 
        		this.flagD, 
        		composer, 
        		changedB, 
        		defaults
        );
        // Unit is returned because the result is not used as a value.
        return Unit.INSTANCE;
    }
}
