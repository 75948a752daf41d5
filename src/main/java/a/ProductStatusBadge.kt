@file:Suppress("ClassName")
package a

import androidx.compose.runtime.Composer
import app.ui.AdminWidgets

/** The app composables R8 merged into `a.b_2` that the seller rows call: f, my product's status badge. */
object b_2 {
    @JvmStatic
    fun f(status: String, composer: Composer, changed: Int) = AdminWidgets.statusBadge(status, status, composer, changed)
}
