/*
 * Supplies five route bodies selected by caseIndex. Cases 0 to 3 cast captured to
 * NavHostController, build one RouteClickHandler, and pass it to their screen. The else branch
 * renders one PagerItem taken from a captured list of strings. The handler is replaced and passed
 * to composer.d0 only when composer.h(navController) returns true or composer.K() returns N.l_2.a.
 * Route arguments are read from the NavBackStackEntry in p2.
 */
package app.navigation

import app.ui.PagerItem
import app.ui.details.ProductDetailsScreen
import app.ui.image.ImageSource
import app.ui.screens.ScreensUtils
import app.ui.support.SupportUiUtils
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import N.K
import N.T
import N.d0
import N.h
import N.p
import app.ui.details.SearchResults

/**
 * Composable route bodies merged into one class; [captured] is the navigation
 * controller, or the page list for the pager body.
 */
class RouteComposableLambda(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * p1 and p4 are never read. p2 supplies string arguments through its arguments, except in the last
     * branch, where it is the page index. p3 is the composer.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as N.p_2
            // If arguments is null or has no slug, the slug becomes the empty string and the screen
            // is still shown.
            val slug = entry.arguments?.getString("slug") ?: ""
            composer.T(1888489955)
            // Cases 0 to 3 must be given a NavHostController as captured; if the page list is
            // captured instead, this cast throws ClassCastException.
            val navController = captured as NavHostController
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 2)
                composer.d0(onNavigate)
            }
            composer.p(false)
            ImageSource.SlugScreen(slug, onNavigate as (String) -> Unit, composer, 0)
            Unit
        }
        1 -> {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as N.p_2
            // Unlike slug and id, q and cat stay null when absent, so SearchResults must accept
            // nullable values for both.
            val query = entry.arguments?.getString("q")
            val category = entry.arguments?.getString("cat")
            composer.T(1888354563)
            val navController = captured as NavHostController
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 7)
                composer.d0(onNavigate)
            }
            composer.p(false)
            ProductDetailsScreen.SearchResults(query, category, onNavigate as (String) -> Unit, composer, 0)
            Unit
        }
        2 -> {
            val composer = p3 as N.p_2
            // No back stack entry is read in this case, so p2 is ignored as well.
            composer.T(1888359484)
            val navController = captured as NavHostController
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 13)
                composer.d0(onNavigate)
            }
            composer.p(false)
            ScreensUtils.EntryScreen(onNavigate as (String) -> Unit, composer, 0)
            Unit
        }
        3 -> {
            val entry = p2 as NavBackStackEntry
            val composer = p3 as N.p_2
            // A missing id becomes the empty string, just as a missing slug does in case 0.
            val id = entry.arguments?.getString("id") ?: ""
            composer.T(1888393091)
            val navController = captured as NavHostController
            val changed = composer.h(navController)
            var onNavigate = composer.K()
            if (changed || onNavigate === N.l_2.a) {
                onNavigate = RouteClickHandler(navController, 16)
                composer.d0(onNavigate)
            }
            composer.p(false)
            SupportUiUtils.ThreadScreen(id, onNavigate as (String) -> Unit, composer, 0)
            Unit
        }
        else -> {
            // p2 must be a Number, and its Int value indexes the captured list. For example, with
            // captured listOf("a", "b") and p2 = 1, PagerItem receives "b". A page outside 0 until
            // size throws IndexOutOfBoundsException. This branch builds no handler and makes no
            // T/p calls.
            val page = (p2 as Number).toInt()
            val composer = p3 as N.p_2
            PagerItem((captured as List<String>)[page], composer, 0)
            Unit
        }
    }
}
