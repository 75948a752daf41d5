package screens

import androidx.compose.runtime.Composer

object OrderTextScreens {
    /** app.ui.ActionLambda kind 1 restarts it. It has no body and nothing calls it: it draws nothing (README). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderTextRow(title: String, text: String, composer: Composer, changed: Int) {}
}
