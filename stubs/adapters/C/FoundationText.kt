// Gives the minified names of foundation-text's KeyboardOptions and of R8's remember outlines to the real library.
@file:Suppress("ClassName", "unused", "FunctionName")
package C

import N.y_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope

/** KeyboardOptions with only the keyboard type given (the mask marks every other parameter default). */
fun k0_2(keyboardType: Int, default: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
)

/** R8 outlines of remember blocks. */
object Y_2 {
    /** Closes the open group, opens the next one under [key] and reads its remembered slot. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Remembers the holder that cancels rememberCoroutineScope's scope when it leaves the composition. */
    @JvmStatic
    fun c(scope: CoroutineScope, composer: Composer): y_2 {
        val holder = y_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
