// Gives the minified names of navigation's option builders to the real ones.
package w1

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias J_2 = NavOptionsBuilder
typealias S_2 = PopUpToBuilder

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

fun NavOptionsBuilder.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) = popUpTo(route, popUpToBuilder)
