// Gives the minified names of androidx.navigation to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package w1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import kotlinx.coroutines.flow.Flow

typealias F_2 = NavHostController
typealias l_2 = NavBackStackEntry
typealias P_2 = Navigator<*>

val NavController.E: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
fun NavController.k(route: String, builder: (NavOptionsBuilder) -> Unit) = navigate(route, builder)

val NavBackStackEntry.d: NavDestination get() = destination
fun NavBackStackEntry.g(): Bundle? = arguments
val NavDestination.i: String? get() = route

/** `F_2.m(nav, route, options, mask)`, NavController.navigate(route) with its default mask (bit 1 options, bit 2 extras). */
fun navigateDefault(navController: NavController, route: String, navOptions: NavOptions?, default: Int) =
    navController.navigate(route, if (default and 2 != 0) null else navOptions)
