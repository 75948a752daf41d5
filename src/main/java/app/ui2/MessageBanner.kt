/*
 * Renders one line of text as a callable taking scope, composer and change flags, and picks style
 * and color by variant.
 */
package app.ui2

import theme.AppColors
import N.B
import N.O
import N.k
import K.o
import K.l
import androidx.compose.ui.text.font.FontWeight

class MessageBanner(val text: String, val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as N.p_2
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Variant 1 matches first and uses style field o with the default color. The 0..11
            // branch therefore gets only 0 and 2 through 11, and it draws with the primary color.
            // Every other value uses the text color at medium weight.
            when (variant) {
                1 -> {
                    val style = (composer.k(K.D1_2.a) as K.C1_2).o
                    K.v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                        composer, 0, 3072, 57342)
                }
                in 0..11 -> {
                    val color = AppColors.primaryColor
                    val style = (composer.k(K.D1_2.a) as K.C1_2).l
                    K.v1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 65530)
                }
                else -> {
                    val style = (composer.k(K.D1_2.a) as K.C1_2).l
                    val color = AppColors.textColor
                    val fontWeight = FontWeight.Medium
                    K.v1_2.b(text, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 196992, 0, 65498)
                }
            }
        }
        return Unit
    }
}
