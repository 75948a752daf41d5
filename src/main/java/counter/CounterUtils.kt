package counter

import androidx.compose.runtime.Composer

object CounterUtils {
    /** NavigateLambda kind 4 restarts it. The first commit holds no body for it and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun counterLabel(text: String, composer: Composer, changed: Int) {}
}
