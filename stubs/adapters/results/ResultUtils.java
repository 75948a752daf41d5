// Gives kotlin's Result helpers the invented name the decompiled coroutines call them by.
package results;

public final class ResultUtils {
    private ResultUtils() {}

    /** Rethrows when [result] is a failed kotlin.Result (a coroutine resumed with an exception). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
