package ui.font.loading

import android.graphics.Typeface
import font.FontDescriptor
import font.FontLoader
import font.FontStyleValue
import font.FontWeightValue
import font.LinkIcons
import font.LoadedResult
import functions.ComposeSlotFunction
import functions.QuadFunction
import kotlin.jvm.internal.Lambda
import lazylayout.LazyItemScope
import runtime.Composer
import typeface.FontLoadRecord

/**
 * Four-argument lambda shared by two call sites: [id] 0 resolves a typeface through the
 * captured [FontLoadState], any other id runs the captured lazy item content slot.
 */
class TypefaceLambda(@JvmField val id: Int, @JvmField val captured: Any?) :
    Lambda<Any>(4), QuadFunction<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (id) {
            0 -> {
                // The casts fix the argument order as descriptor, link, weight, style. Other types
                // throw ClassCastException.
                val descriptor = p1 as FontDescriptor
                val link = p2 as LinkIcons
                val weight = (p3 as FontWeightValue).value
                val fontStyle = (p4 as FontStyleValue).value
                val state = captured as FontLoadState
                return when (val result = (state.loader as FontLoader).load(descriptor, link, weight, fontStyle)) {
                    is LoadedResult -> result.typeface as Typeface
                    else -> {
                        // Results that may still change are kept in a linked list on the state
                        val record = FontLoadRecord(result, state.head)
                        // The newest record becomes the head and links to the earlier ones.
                        state.head = record
                        record.result as Typeface
                    }
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Bits 1-3 of the change flags describe the scope argument
                if ((changed and 6) == 0) {
                    // Asks the composer only when the caller left these bits at zero.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skips only when the masked bits equal 0x82: the scope is reported unchanged (2),
                // bit 0x80 is set and bit 0 is clear. For example, 0x80 becomes 0x82 above and can
                // skip, while 0 becomes 2 and always runs.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Masking with 0xe keeps only bits 1-3, so 0x82 is passed on as 2.
                    @Suppress("UNCHECKED_CAST")
                    (captured as ComposeSlotFunction<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
        }
    }
}
