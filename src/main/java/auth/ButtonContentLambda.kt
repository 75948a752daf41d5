package auth

import K.v1_2
import androidx.compose.ui.text.font.FontWeight
import N.B
import N.O
import N.p_2
import androidx.compose.foundation.layout.RowScope

/** Button labels: kinds 0 and 1 show the Cafe Bazaar label (0 in bold), any other kind the "later" label. */
class ButtonContentLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField val CONFIRM = ButtonContentLambda(0)
        @JvmField val CONFIRM_ALT = ButtonContentLambda(1)
        @JvmField val TEXT_BUTTON = ButtonContentLambda(2)
    }
    /**
     * Arguments are the scope, the composer and the change flags; other types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind0 = kind
        val value = when (kind0) {
            0, 1 -> {
                val it = p1 as RowScope
                val composer = p2 as p_2
                val p3 = (p3 as Number).toInt()
                // When the flags masked with 0x11 equal 16 and composer.B() is true, drawing is
                // skipped via composer.O().
                if (p3 and 0x11 != 16 || !composer.B()) {
                    // Only kind 0 passes FontWeight.Bold, so it also adds 0x30000 to the flags and uses mask
                    // 131038, which is 32 less than 131070.
                    v1_2.b("رفتن به کافه بازار", null, 0L, 0L, null, if (kind0 == 0) FontWeight.Bold else null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6 or if (kind0 == 0) 0x30000 else 0, 0, if (kind0 == 0) 131038 else 131070)
                } else composer.O()
                Unit
            }
            else -> {
                val it = p1 as RowScope
                val composer = p2 as p_2
                val p3 = (p3 as Number).toInt()
                if (p3 and 0x11 != 16 || !composer.B()) {
                    v1_2.b("بعداً", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else composer.O()
                Unit
            }
        }
        return value
    }
}
