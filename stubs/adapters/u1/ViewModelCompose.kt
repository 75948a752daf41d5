// Gives the minified name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner to the real library.
@file:Suppress("ClassName", "unused")
package u1

import N.emitValue
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composer.emitValue { LocalViewModelStoreOwner.current }
}
