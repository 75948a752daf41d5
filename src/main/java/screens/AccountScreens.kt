package screens

import androidx.compose.runtime.Composer

/** The account screens that the first commit's restart lambdas name. */
object AccountScreens {
    /**
     * IntDispatchLambda's kind 8 and unknown kinds restart it. The first commit holds no body for it and
     * nothing calls it: it draws nothing (README).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun staticScreen(changed: Int, composer: Composer) {}
}
