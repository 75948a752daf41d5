package pages

import androidx.compose.runtime.Composer
import auth.AuthViewModel

object PageScreens {
    /** RouteCallback kind 9 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Screen(model: AuthViewModel, composer: Composer, changed: Int) {}
}
