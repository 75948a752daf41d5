package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The verified badge under the facade name the compiled callers use: app.components.VerifiedBadge. */
object ChatComposablesKt {
    @JvmStatic
    fun verifiedBadge(modifier: Modifier?, composer: Composer, changed: Int) = app.components.VerifiedBadge(modifier, composer, changed)
}
