package app.ui2

import androidx.compose.runtime.Composer

/** The composables ServiceActionContent kinds 1 and 2 restart. */
object ServiceComponents {
    /** Kind 1. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ServiceLink(name: String, onClick: () -> Unit, composer: Composer, changed: Int) {}

    /** Kind 2. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SupportTitle(name: String, onClick: () -> Unit, composer: Composer, changed: Int) {}
}
