/*
 * Holds models in insertion order; a calls b on each one, then empties the map.
 */
package androidx.lifecycle;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class T_2 {
    public final LinkedHashMap a = new LinkedHashMap<>();

    public final void a() {
        LinkedHashMap linkedHashMap = this.a;
        for (N_2 model : (Collection<N_2>) linkedHashMap.values()) {
            model.b();
        }
        // The map is cleared only after the loop finishes, so it is not modified while its values
        // are being iterated.
        linkedHashMap.clear();
    }
}
