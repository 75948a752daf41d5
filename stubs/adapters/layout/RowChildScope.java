// Gives the invented name of foundation-layout's RowScopeInstance (Kotlin-internal) to the real one.
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowChildScope {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
