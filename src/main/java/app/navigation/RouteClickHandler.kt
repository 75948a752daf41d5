package app.navigation

import androidx.navigation.NavHostController

/**
 * The route bodies' navigate callbacks (RouteComposableLambda, ConditionalComposableLambda): the
 * product page's (kinds 14, 15) get a seller's or a sale list's id, the others a whole route.
 */
class RouteClickHandler(
    private val navController: NavHostController,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            14 -> navController.navigate("seller/$value")
            15 -> navController.navigate("lists/$value")
            else -> navController.navigate(value)
        }
    }
}
