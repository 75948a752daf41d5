@file:Suppress("ClassName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package A2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import ir.velmetix.app.AppContainer
import ir.velmetix.app.VelmetixApp

object y_2 {
    /** The application's shared objects, from the composition's context. */
    @JvmStatic
    fun V(composer: Composer): AppContainer = (composer.consume(LocalContext).applicationContext as VelmetixApp).container
}
