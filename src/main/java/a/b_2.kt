@file:Suppress("ClassName")
package a

import androidx.compose.runtime.Composer
import app.ui.AdminWidgets

/** The app composables and helpers R8 merged into `a.b_2` that the seller and KYC rows call. */
object b_2 {
    /** My product's status badge: "فعال" when it is active, else "غیرفعال". */
    @JvmStatic
    fun f(status: String, composer: Composer, changed: Int) =
        AdminWidgets.statusBadge(status, if (status == "active") "\u0641\u0639\u0627\u0644" else "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644", composer, changed)

    /** A KYC row's location: city and province, or [fallback] without either. */
    @JvmStatic
    fun g0(city: String?, province: String?, fallback: String): String =
        listOfNotNull(city, province).filter { it.isNotBlank() }.joinToString("، ").ifEmpty { fallback }
}
