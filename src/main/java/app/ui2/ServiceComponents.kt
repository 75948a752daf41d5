package app.ui2

import androidx.compose.runtime.Composer

/** The composables ServiceActionContent kinds 1 and 2 restart. */
object ServiceComponents {
    /** Kind 1. The first commit holds no body for it and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ServiceLink(name: String, onClick: () -> Unit, composer: Composer, changed: Int) {}

    /** Kind 2. The first commit holds no body for it and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SupportTitle(name: String, onClick: () -> Unit, composer: Composer, changed: Int) {}
}
