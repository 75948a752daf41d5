// Gives material3's Text, in the compiled shape its named-argument callers use (composer, changed, changed1, mask1),
// to the real library.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** material3 Text (String) in its compiled shape, [color] packed; bits of [mask1] as K.v1_2.b reads them. */
fun Text(
    text: String, modifier: Modifier? = null, color: Long = 0L, fontWeight: FontWeight? = null, style: TextStyle? = null,
    composer: Composer, changed: Int, changed1: Int, mask1: Int,
) = K.v1_2.b(text, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, changed, changed1, mask1)
