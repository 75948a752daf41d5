package app.ui;

import N.c0_2;
import N.f0_2;
import e2.y_2;
import t2.g_2;

public final class ZoomGesture implements g_2 {
    public final f0_2 zoomState;
    public final c0_2 zoomValue;

    public ZoomGesture(f0_2 zoomState, c0_2 zoomValue) {
        this.zoomState = zoomState;
        this.zoomValue = zoomValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the pan and zoom arguments are used; the centroid and rotation do not affect the
        // state.
        f0.c_2 centroid = (f0.c_2) obj;
        f0.c_2 pan = (f0.c_2) obj2;
        float zoom = ((Float) obj3).floatValue();
        ((Float) obj4).floatValue();
        f0_2 z = zoomState;
        // Zoom is multiplied into the current scale and clamped to 1 to 4, so 3.0 times a factor
        // of 2 becomes 4.0.
        z.i(v.c_2.i(z.g() * zoom, 1.0f, 4.0f));
        float zn = z.g();
        c0_2 value = zoomValue;
        long packed = 0;
        // Panning only accumulates while zoomed in; at 1x the offset resets.
        if (zn > 1.0f) {
            // The new offset is the stored offset combined with this pan delta.
            packed = f0.c_2.i(((f0.c_2) value.getValue()).a_3, pan.a_3);
        }
        value.setValue(new f0.c_2(packed));
        return y_2.a;
    }
}
