package app.ui.details

import androidx.compose.runtime.Composer
import auth.AuthViewModel
import orders.OrderScreens

/**
 * The account screen (route `account`), in the shape ConditionalComposableLambda calls it:
 * [onAction] runs after logging out, [onNavigate] opens an entry's route. It is OrderScreens.orderListScreen.
 */
@Suppress("UnusedReceiverParameter")
fun ProductDetailsScreen.LoggedInContent(changed: Int, composer: Composer, vm: AuthViewModel, onAction: () -> Unit, onNavigate: (String) -> Unit) =
    OrderScreens.orderListScreen(changed, composer, vm, onAction, onNavigate)
