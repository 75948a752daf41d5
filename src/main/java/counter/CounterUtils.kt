package counter

import androidx.compose.runtime.Composer

object CounterUtils {
    /** NavigateLambda kind 4 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun counterLabel(text: String, composer: Composer, changed: Int) {}
}
