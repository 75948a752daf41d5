package results;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResultUtils {
    /** The cached vector of app/navigation/IconContent's icon, built on first use. */
    public static ImageVector personIcon;

    /** Rethrows when [result] is a failed kotlin.Result (a coroutine resumed with an exception). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
