// Gives the minified names of compose-ui-text's TextRange to the real library: a range is the packed
// Long of a TextRange, its start the first int and its end the second (as TextRange reads them).
@file:Suppress("ClassName", "unused")
package G0

import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

object H {
    @JvmStatic fun e(range: Long): Int = unpackInt1(range)
    @JvmStatic fun d(range: Long): Int = unpackInt2(range)
}
