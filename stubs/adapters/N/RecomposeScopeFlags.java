// Reaches the Compose runtime's updateChangedFlags, which Kotlin-internal (published for the compiler plugin) hides from Kotlin.
package N;

public final class RecomposeScopeFlags {
    private RecomposeScopeFlags() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
