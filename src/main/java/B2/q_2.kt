@file:Suppress("ClassName", "FunctionName")
package B2

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options, one per merged class id. 28: a top-level destination of the bottom bar,
 * opened once on top of "home", whose screens above it are dropped: each tab shows its own screen.
 */
fun q_2(id: Int): (NavOptionsBuilder) -> Unit = when (id) {
    28 -> { options ->
        options.popUpTo("home")
        options.launchSingleTop = true
    }
    else -> throw IllegalArgumentException("B2.q_2($id)")
}
