package app.ui.details

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.AccountHub
import auth.AuthViewModel

/**
 * The account screen (route `account`), in the shape ConditionalComposableLambda calls it:
 * [onAction] runs after logging out, [onNavigate] opens an entry's route.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ProductDetailsScreen.LoggedInContent(changed: Int, composer: Composer, vm: AuthViewModel, onAction: () -> Unit, onNavigate: (String) -> Unit) =
    composer.emit { AccountHub(vm, onAction, onNavigate) }
