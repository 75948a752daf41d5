// Gives the invented name of the Compose runtime's effect helpers to the real runtime.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {}

    /** LaunchedEffect(key, block) in its compiled shape: the block is a suspend CoroutineScope lambda. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The scope behind rememberCoroutineScope: a child of the composition's apply context. */
    public static kotlinx.coroutines.CoroutineScope compositionContext(Composer composer) {
        return N.K_2.f(composer);
    }
}
