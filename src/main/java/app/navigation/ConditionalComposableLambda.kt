/*
 * Supplies four route bodies, chosen by caseIndex, that each take the composer from p3 and pass
 * holder and callbacks built around navController to one screen. Cases 0 and 2 branch on
 * holder.isLoggedIn(): they show their screen when it returns true and LoginGate.LoginRequired
 * when it returns false. Case 1 and the else branch read an "id" argument from the back stack
 * entry in p2. Every callback follows the same pattern: the value from composer.K() is replaced
 * with a new handler, which is passed to composer.d0, only when composer.h returns true or K
 * returned N.l_2.a. Within each branch, every T(...) call is paired with a later p(false).
 */
package app.navigation

import app.lambdas.SwitchFunction1Holder
import app.ui.details.ProductDetailsScreen
import app.ui.login.LoginGate
import common.NavActions
import app.ui.support.SupportUiUtils
import app.ui2.SaleScreens
import auth.AuthViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import N.K
import N.T
import N.d0
import N.h
import N.p
import app.ui.details.LoggedInContent

/**
 * Composable route bodies that need both the view model and the navigation controller;
 * some of them show a login prompt when the user is not logged in.
 */
class ConditionalComposableLambda(
    val holder: AuthViewModel,
    val navController: NavHostController,
    val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * p1 and p4 are never read, and p2 is cast to NavBackStackEntry only in case 1 and the else
     * branch. Any caseIndex other than 0, 1 or 2, including negative values, falls to the else
     * branch and renders ItemScreen. Every branch returns Unit.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            val composer = p3 as N.p_2
            // isLoggedIn() is checked again on each invocation, so a change in login state
            // switches which screen this body shows the next time it runs. Each side opens its own
            // outer T group, which the last p(false) in that side closes.
            if (holder.isLoggedIn()) {
                composer.T(-1580408698)
                composer.T(1888685025)
                val changed = composer.h(navController)
                var onAction = composer.K()
                // If h returns false and K did not return N.l_2.a, the handler built earlier is
                // reused unchanged, and the cast to () -> Unit below relies on that stored value
                // being a RouteActionHandler.
                if (changed || onAction === N.l_2.a) {
                    onAction = RouteActionHandler(navController, 6)
                    composer.d0(onAction)
                }
                composer.p(false)
                composer.T(1888687201)
                val changed2 = composer.h(navController)
                var onNavigate = composer.K()
                if (changed2 || onNavigate === N.l_2.a) {
                    onNavigate = RouteClickHandler(navController, 9)
                    composer.d0(onNavigate)
                }
                composer.p(false)
                // LoggedInContent takes 0 as its first argument, while LoginRequired and the other
                // screens take the composer before a trailing 0, so argument order differs from
                // screen to screen.
                ProductDetailsScreen.LoggedInContent(
                    0,
                    composer,
                    holder,
                    onAction as () -> Unit,
                    onNavigate as (String) -> Unit
                )
                // Closes the outer group opened before the login check, after the two inner pairs
                // have been closed.
                composer.p(false)
            } else {
                composer.T(-1580161039)
                composer.T(1888691554)
                val changed = composer.h(navController)
                var onLogin = composer.K()
                if (changed || onLogin === N.l_2.a) {
                    onLogin = RouteActionHandler(navController, 7)
                    composer.d0(onLogin)
                }
                composer.p(false)
                // Both login-gated cases show the same LoginRequired screen and differ only in the
                // handler passed to it: RouteActionHandler 7 here and 9 in case 2.
                LoginGate.LoginRequired(holder, onLogin as () -> Unit, composer, 0)
                composer.p(false)
            }
            Unit
        }
        1 -> {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as N.p_2
            // If arguments is null or has no id, the id becomes the empty string and SaleScreen is
            // still shown.
            val id = entry.arguments?.getString("id") ?: ""
            composer.T(1888704355)
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 10)
                composer.d0(onNavigate)
            }
            composer.p(false)
            composer.T(1888706589)
            val changed2 = composer.h(navController)
            var onAction = composer.K()
            if (changed2 || onAction === N.l_2.a) {
                onAction = RouteActionHandler(navController, 8)
                composer.d0(onAction)
            }
            composer.p(false)
            // Three handlers are built in sequence, each inside its own T/p(false) pair, before
            // SaleScreen is called.
            composer.T(1888708503)
            val changed3 = composer.h(navController)
            var onNavigate2 = composer.K()
            if (changed3 || onNavigate2 === N.l_2.a) {
                onNavigate2 = RouteClickHandler(navController, 11)
                composer.d0(onNavigate2)
            }
            composer.p(false)
            // SaleScreen receives the two (String) -> Unit handlers on either side of the () ->
            // Unit handler, so swapping onNavigate and onNavigate2 would still compile but would
            // pass the wrong callback.
            SaleScreens.SaleScreen(
                id,
                holder,
                onNavigate as (String) -> Unit,
                onAction as () -> Unit,
                onNavigate2 as (String) -> Unit,
                composer,
                0
            )
            Unit
        }
        2 -> {
            val composer = p3 as N.p_2
            // The logged-in side builds a single (String) -> Unit handler for ThreadListScreen;
            // the other side builds one () -> Unit handler for LoginRequired.
            if (holder.isLoggedIn()) {
                composer.T(-1579414404)
                composer.T(1888715329)
                val changed = composer.h(navController)
                var onNavigate = composer.K()
                if (changed || onNavigate === N.l_2.a) {
                    onNavigate = RouteClickHandler(navController, 12)
                    composer.d0(onNavigate)
                }
                composer.p(false)
                SupportUiUtils.ThreadListScreen(onNavigate as (String) -> Unit, composer, 0)
                composer.p(false)
            } else {
                composer.T(-1579310864)
                composer.T(1888718979)
                val changed = composer.h(navController)
                var onLogin = composer.K()
                if (changed || onLogin === N.l_2.a) {
                    onLogin = RouteActionHandler(navController, 9)
                    composer.d0(onLogin)
                }
                composer.p(false)
                LoginGate.LoginRequired(holder, onLogin as () -> Unit, composer, 0)
                composer.p(false)
            }
            Unit
        }
        else -> {
            // As in case 1, a missing arguments bundle or a missing id becomes the empty string,
            // but this branch builds four handlers instead of three.
            val entry = p2 as NavBackStackEntry
            val composer = p3 as N.p_2
            val id = entry.arguments?.getString("id") ?: ""
            composer.T(1888371554)
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 14)
                composer.d0(onNavigate)
            }
            composer.p(false)
            composer.T(1888373757)
            val changed2 = composer.h(navController)
            var onAction = composer.K()
            if (changed2 || onAction === N.l_2.a) {
                onAction = RouteActionHandler(navController, 10)
                composer.d0(onAction)
            }
            composer.p(false)
            composer.T(1888375681)
            val changed3 = composer.h(navController)
            var onNavigate2 = composer.K()
            if (changed3 || onNavigate2 === N.l_2.a) {
                onNavigate2 = RouteClickHandler(navController, 15)
                composer.d0(onNavigate2)
            }
            composer.p(false)
            composer.T(1888377813)
            // Both checks run so the composer records each input.
            val changedBoth = composer.h(holder) or composer.h(navController)
            var onResult = composer.K()
            if (changedBoth || onResult === N.l_2.a) {
                // This is the only handler here that captures holder as well as navController,
                // which is why its rebuild check tests both values.
                onResult = SwitchFunction1Holder(1, holder, navController)
                composer.d0(onResult)
            }
            composer.p(false)
            // ItemScreen takes the same leading parameters as SaleScreen, plus a (String) -> Unit
            // result handler before the composer.
            NavActions.ItemScreen(
                id,
                holder,
                onNavigate as (String) -> Unit,
                onAction as () -> Unit,
                onNavigate2 as (String) -> Unit,
                onResult as (String) -> Unit,
                composer,
                0
            )
            Unit
        }
    }
}
