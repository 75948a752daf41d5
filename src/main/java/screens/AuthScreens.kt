package screens

import androidx.compose.runtime.Composer
import auth.AuthViewModel

object AuthScreens {
    /** RouteCallback kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AuthContent(model: AuthViewModel, composer: Composer, changed: Int) {}

    /** RouteCallback kind 10 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AuthDetailContent(model: AuthViewModel, composer: Composer, changed: Int) {}
}
