package app.lambdas

import androidx.navigation.NavHostController
import app.ui.product.navigateIfLoggedIn
import auth.AuthViewModel

/** The product page's "+ لیست فروش من" (kind 1): a new sale list for the product, or the login first. */
class SwitchFunction1Holder(
    @Suppress("unused") private val kind: Int,
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(productId: String) =
        navigateIfLoggedIn(viewModel, navController, "lists/new?productId=$productId", true)
}
