// Gives the minified name of lifecycle-viewmodel's empty CreationExtras to the real library.
@file:Suppress("ClassName", "unused")
package t1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
