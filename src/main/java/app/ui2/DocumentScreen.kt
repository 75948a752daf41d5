package app.ui2

import androidx.compose.runtime.Composer

/** The screen RecomposeLambda's other kind restarts: WalletScreen.Content constructs that kind. */
object DocumentScreen {
    @JvmStatic
    fun documentPanel(onAction: () -> Unit, composer: Composer, changed: Int) = WalletScreen.Content(onAction, composer, changed)
}
