// Gives the invented name of the vector path builder to the real one (androidx.compose.ui.graphics.vector.PathBuilder).
package runtime;

import java.util.ArrayList;

/** [nodes] is the real builder's own node list, so nodes added to it directly stay in order with the builder's. */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    @SuppressWarnings("rawtypes")
    public final ArrayList nodes = (ArrayList) builder.getNodes();

    /** The argument is R8's merged-class id; it selects nothing. */
    public PathBuilder(int id) {}

    public PathBuilder moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public PathBuilder lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public PathBuilder lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public PathBuilder horizontalLineTo(float x) { builder.horizontalLineTo(x); return this; }
    public PathBuilder horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public PathBuilder verticalLineTo(float y) { builder.verticalLineTo(y); return this; }
    public PathBuilder verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); return this; }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public PathBuilder close() { builder.close(); return this; }
}
