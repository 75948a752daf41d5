// Gives the minified names of androidx.compose.ui.unit to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package S0

import androidx.compose.ui.unit.Density

typealias c_2 = Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
