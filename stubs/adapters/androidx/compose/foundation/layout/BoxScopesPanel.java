// Gives foundation-layout's BoxScopeInstance (Kotlin-internal) to the Kotlin adapters, under the name BoxScopesPanel.
package androidx.compose.foundation.layout;

public final class BoxScopesPanel {
    private BoxScopesPanel() {}

    public static BoxScope instance() {
        return BoxScopeInstance.INSTANCE;
    }
}
