package app.ui2

import androidx.compose.runtime.Composer

object FieldRows {
    /** ComposableRouter kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inputRow(text: String, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {}

    /** ComposableRouter kind 2 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inputField(text: String, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {}
}

object PanelScreens {
    /** RouteCallback kind 7 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Panel(model: auth.AuthViewModel, composer: Composer, changed: Int) {}
}
