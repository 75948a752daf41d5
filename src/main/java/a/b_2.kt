@file:Suppress("ClassName")
package a

import androidx.compose.runtime.Composer
import app.ui.AdminWidgets

/** The app composables and helpers R8 merged into `a.b_2` that the seller and KYC rows call. */
object b_2 {
    /** My product's status badge. */
    @JvmStatic
    fun f(status: String, composer: Composer, changed: Int) = AdminWidgets.statusBadge(status, status, composer, changed)

    /** A KYC row's location: city and province, or [fallback] without either. */
    @JvmStatic
    fun g0(city: String?, province: String?, fallback: String): String =
        listOfNotNull(city, province).filter { it.isNotBlank() }.joinToString("، ").ifEmpty { fallback }
}
