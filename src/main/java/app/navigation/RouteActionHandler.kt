package app.navigation

import androidx.navigation.NavHostController

/** The route bodies' plain actions: kind 6 goes home after logging out, the others open the login. */
class RouteActionHandler(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> navController.navigate("home") { popUpTo("home") { inclusive = true } }
            else -> navController.navigate("login")
        }
    }
}
