// Gives the invented names of the Kotlin runtime's Result helpers (ResultKt.throwOnFailure,
// createFailure) to the real Result.
@file:Suppress("unused")
package compat

object ResultUtils {
    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }

    @JvmStatic fun createFailure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
