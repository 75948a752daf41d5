/*
 * Adapts a call to StateUtils.DeliveryOptionsSection into the two-argument (Composer, changed)
 * form used for restartable content. The constructor captures the section's inputs and its changed
 * mask, and invoke replays the call with the Composer it is given. Both classId values lead to the
 * same call.
 */
package app.ui2;

import java.util.List;

import functions.Action;
import functions.SuspendFunction2;
import kotlin.Unit;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ContentFunction implements SuspendFunction2 {
    public final int classId;
    public final String $this_content;
    public final long $totalOffers;
    public final String $preferredName;
    public final List $displayed;
    public final String $confirmText;
    public final Action $onOpenOffers;
    public final int $$changed;

    /**
     * The changed mask is the seventh parameter and classId the eighth, which is the reverse of
     * their field order.
     */
    public ContentFunction(String str, long j, String str2, List list, String str3, Action action, int i, int i2) {
        this.classId = i2;
        this.$this_content = str;
        this.$totalOffers = j;
        this.$preferredName = str2;
        this.$displayed = list;
        this.$confirmText = str3;
        this.$onOpenOffers = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj must be a Composer, and obj2 must be an Integer. Any other type throws
                // ClassCastException, and a null obj2 fails on unboxing.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags, so a captured mask of 6 is passed in as
                // 7. The obj2 value itself is ignored.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                StateUtils.DeliveryOptionsSection(this.$this_content, this.$totalOffers, this.$preferredName, this.$displayed, this.$confirmText, this.$onOpenOffers, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                StateUtils.DeliveryOptionsSection(this.$this_content, this.$totalOffers, this.$preferredName, this.$displayed, this.$confirmText, this.$onOpenOffers, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
