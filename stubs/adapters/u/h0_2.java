// Gives the minified name of foundation-layout's RowScopeInstance to the real library (Kotlin-internal,
// reached here by its compiled name).
package u;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class h0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private h0_2() {
    }
}
