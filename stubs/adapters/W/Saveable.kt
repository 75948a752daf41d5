// Gives the minified names of runtime-saveable to the real library.
@file:Suppress("ClassName", "unused")
package W

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object n_2 {
    @JvmField val a: Saver<Any?, Any> = autoSaver()
}
