/*
 * Applies one gesture step, given as two Offsets and two Floats, to a zoom factor and a pan offset
 * held in Compose state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ZoomGesture implements Function4 {
    public final MutableFloatState zoomState;
    public final MutableState zoomValue;

    public ZoomGesture(MutableFloatState zoomState, MutableState zoomValue) {
        this.zoomState = zoomState;
        this.zoomValue = zoomValue;
    }

    /**
     * The scale is multiplied by the third argument and clamped to [1, 4]. At 3.0, a factor of 1.5
     * gives 4.5, which is stored as 4.0. At 1.2, a factor of 0.5 gives 0.6, which is stored as
     * 1.0.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) obj;
        androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) obj2;
        float zoom = ((Float) obj3).floatValue();
        ((Float) obj4).floatValue();
        MutableFloatState z = zoomState;
        z.setFloatValue(kotlin.ranges.RangesKt.coerceIn(z.getFloatValue() * zoom, 1.0f, 4.0f));
        // The pan check reads the value after clamping, so a step that lands exactly on 1.0 stores
        // the boxed form of 0.
        float zn = z.getFloatValue();
        MutableState value = zoomValue;
        long packed = 0;
        // Panning only accumulates while zoomed in; at 1x the offset resets.
        if (zn > 1.0f) {
            packed = f0.OffsetOps.plus(f0.OffsetOps.packed(value.getValue()), f0.OffsetOps.packed(pan));
        }
        value.setValue(f0.OffsetOps.box(packed));
        return Unit.INSTANCE;
    }
}
