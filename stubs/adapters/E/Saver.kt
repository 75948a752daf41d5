// Gives the minified name of runtime-saveable's Saver to the real library.
@file:Suppress("ClassName", "unused", "FunctionName", "UNCHECKED_CAST")
package E

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** R8-merged class id 15: Saver(save, restore). */
fun w_2(id: Int, save: Any, restore: Any): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
