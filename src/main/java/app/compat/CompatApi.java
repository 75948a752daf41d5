/*
 * Static pass-through wrappers for platform calls. They create an asynchronous Handler on a given
 * Looper, read an Icon's resource id, and read each of the four safe insets of a DisplayCutout.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

public abstract class CompatApi {
    /**
     * Messages posted to a Handler made by createAsync are asynchronous, so synchronization
     * barriers in the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The argument is cast to Icon, so any other type throws ClassCastException; getResId applies
     * only to icons created from a resource.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
