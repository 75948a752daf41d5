package app.ui.screens

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.HomeScreen

/** Screens the route bodies call in compiled shape (with the composer and the changed flags). */
object ScreensUtils {
    /** The start destination, route `home` (RouteComposableLambda case 2): the home feed; [onNavigate] opens a route. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EntryScreen(onNavigate: (String) -> Unit, composer: Composer, changed: Int) =
        composer.emit { HomeScreen(onNavigate) }
}
