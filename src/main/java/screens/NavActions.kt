package screens

import androidx.compose.runtime.Composer
import app.ui.product.BottomNavigation

/** The app shell (app/ui/product/NavActions.kt) under the name its restart calls. */
object NavActions {
    /** The account screen (AccountScreen): RouteCallback kinds 11 and 12 restart it, as it registers. */
    @JvmStatic
    fun Screen(viewModel: auth.AuthViewModel, composer: Composer, changed: Int) = app.ui.product.AccountScreen(viewModel, composer, changed)

    /** [BottomNavigation] (the route argument, query and extra): ParamContent kind 0 restarts it, as it registers. */
    @JvmStatic
    fun TitledText(routeArg: String, queryArg: String, extraArg: String, composer: Composer, changed: Int) =
        BottomNavigation(routeArg, queryArg, extraArg, composer, changed)
}
