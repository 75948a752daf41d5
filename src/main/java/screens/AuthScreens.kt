package screens

import androidx.compose.runtime.Composer
import auth.AuthViewModel

object AuthScreens {
    /** RouteCallback kind 1 restarts it. The first commit holds no body for it and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AuthContent(model: AuthViewModel, composer: Composer, changed: Int) {}

    /** RouteCallback kind 10 restarts it. The first commit holds no body for it and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AuthDetailContent(model: AuthViewModel, composer: Composer, changed: Int) {}
}
