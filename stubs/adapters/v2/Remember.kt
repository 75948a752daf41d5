// Gives the minified names that R8 merged from runtime-saveable and lifecycle-viewmodel-compose to the real libraries.
@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")
package v2

import N.emitValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object a_2 {
    /** rememberSaveable(inputs, saver, init); R8 dropped the key, which the mask (bit 2) always defaults. */
    @JvmStatic
    fun g0(inputs: Array<out Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? =
        composer.emitValue { rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }

    /** viewModel(modelClass, owner, extras) with no key and the default factory. */
    @JvmStatic
    fun <VM : ViewModel> q0(modelClass: KClass<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): VM =
        composer.emitValue { viewModel(modelClass, owner, null, null, extras) }
}
