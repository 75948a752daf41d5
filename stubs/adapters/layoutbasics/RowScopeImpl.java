// Gives the invented name of foundation-layout's Kotlin-internal RowScopeInstance to the real one.
package layoutbasics;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeImpl {
    private RowScopeImpl() {}

    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
