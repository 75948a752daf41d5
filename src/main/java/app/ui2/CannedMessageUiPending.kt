package app.ui2

// Moved unchanged from CannedMessageUi.kt: the value-type section, which calls SupportScreens.AuthGate (declared
// nowhere) and is called by RouteCallback in a compiled shape. It goes back into CannedMessageUi with its job.

import androidx.compose.runtime.Composable
import auth.AuthViewModel
import app.ui.support.SupportScreens

object CannedMessageUiPending {
    @Composable
    fun ValueTypeSection(authViewModel: AuthViewModel) = SupportScreens.AuthGate(authViewModel) {}

}
