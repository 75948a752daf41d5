/*
 * Holds the arguments of one NavActions.NavItem call: a start time, an end time, a title and a
 * subtitle. Each invoke with a Composer makes that call again. The stored flags are sent with the
 * lowest bit set, after passing through ComposeUpdater.updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import N.ComposeUpdater;
import b3.NavActions;
import kotlin.Unit;
import functions.SuspendFunction2;

public final class ContentRenderer implements SuspendFunction2 {
    public final long endTime;
    public final int changed;
    public final long startTime;
    public final String subtitle;
    public final String title;

    /**
     * The first long fills startTime and the second fills endTime, even though endTime is declared
     * first.
     */
    public ContentRenderer(long j, long j2, String str, String str2, int i) {
        this.startTime = j;
        this.endTime = j2;
        this.title = str;
        this.subtitle = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        NavActions.NavItem(this.startTime, this.endTime, this.title, this.subtitle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
