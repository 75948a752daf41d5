package app.ui.support

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.util.Log
import api.BackendApi
import common.ModifierContentRestart
import composables.CategoryListContent
import composables.CategoryListRestart
import composables.LoadCategoriesEffect
import fontnames.FontStyleValues
import fontnames.FontWeightValue
import graphics.ShapeSpec
import ir.velmetix.app.data.Category
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import layoutbasics.Arrangements
import layoutbasics.Spacers
import lazylists.LazyLists
import orientation.AxisOrientation
import runtime.ComposerCompanion
import runtime.CompositionComposer
import runtime.Effects
import runtime.MutableValue
import runtime.RuntimeMarker
import runtime.StateOps
import scrolling.LazyItemInfo
import theme.Spacing
import tracing.TraceApi29
import ui.ModifierChain
import uikit.UiKit
import fontnames.compareWeight
import fontnames.syntheticBoldThreshold
import runtime.endGroup
import runtime.shouldSkip
import runtime.updateBlock
import scrolling.packedSize

abstract class SupportUiUtils {

    companion object {
        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element index: valid range is 0 until size, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position index: size itself is accepted, as an insertion point after the last
            // element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. So fromIndex -1 reports IndexOutOfBounds even if it
            // is also above toIndex, and fromIndex 5 with toIndex 3 and size 10 reports
            // IllegalArgument. An empty range with fromIndex equal to toIndex passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun withBrush(modifier: ModifierChain, brush: ShapeSpec): ModifierChain =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, brush, true, 124927)

        @JvmStatic
        fun clearBrush(modifier: ModifierChain): ModifierChain =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)

        @JvmStatic
        fun areEqualInts(a: Int, b: Int) = a == b

        @JvmStatic
        fun resolveLayoutFlags(layoutDirectionFlags: Int, layoutDirection: FontWeightValue): Int {
            // Bit 1 means the weight is at or above the synthetic-bold threshold, and bit 2 means
            // the style is italic. Both together give 3.
            val heavy = layoutDirection.compareWeight(FontWeightValue.syntheticBoldThreshold) >= 0
            val italic = FontStyleValues.matches(layoutDirectionFlags, 1)
            return when {
                italic && heavy -> 3
                heavy -> 1
                italic -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun isTraceTagEnabled(): Boolean {
            // From API 29 a direct call exists, so reflection is only used on older releases.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }

            try {
                // The field value and the method are looked up together on the first call and
                // cached in the companion fields for later calls.
                if (isTagEnabledMethod == null) {
                    val traceClass = Trace::class.java
                    traceTagApp = traceClass.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = traceClass.getMethod("isTagEnabled",
                        Long::class.javaPrimitiveType!!
                    )
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown by isTagEnabled itself is rethrown to the caller, unwrapped
                // if it is a RuntimeException. Any other reflection failure is only logged, and
                // the method then reports false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return false
        }

        // Character types 20-24, 29 and 30 are the punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun mainAxisSize(item: LazyItemInfo, orientation: AxisOrientation): Int =
            (if (orientation == AxisOrientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32).toInt()

        @JvmStatic
        fun shareText(context: Context, text: String, subject: String) {
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", subject)
            intent.putExtra("android.intent.extra.TEXT", text)
            // The chooser lets the user pick the target app each time instead of a remembered
            // default.
            context.startActivity(Intent.createChooser(intent, "اشتراک\u200cگذاری و دعوت"))
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // Handle non-finite values
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value > 0) "Infinity" else "-Infinity"

            // Always one decimal place, rounding half up on the scaled value. E.g. 2.36 becomes
            // 23.6, then 24, then 2.4, while 2.34 gives 2.3.
            val decimal = Math.max(1, 0)
            val mult = Math.pow(10.0, decimal.toDouble()).toFloat()
            val scaled = value * mult
            // toInt truncates toward zero, so negatives round toward zero at .5. E.g. -2.36
            // becomes -23.6, truncates to -23, and the difference of -0.6 is below 0.5, giving
            // -2.3. Values beyond Int range saturate.
            val truncated = scaled.toInt()
            val result = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / mult

            // Without decimals, return the integer string.
            return if (decimal > 0) result.toString() else result.toInt().toString()
        }

        @JvmStatic
        fun canvas(modifier: ModifierChain, onDraw: (Any?) -> Unit, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(-932836462)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Second parameter group (0x30): onDraw is compared by instance, giving 32 if changed
            // and 16 if the same.
            val dirtyWithDraw = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            } else {
                dirty
            }
            // 0x13 masks both parameter groups plus the force bit. 18 means both are unchanged, so
            // only then may the body be skipped.
            if ((dirtyWithDraw and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ModifierContentRestart(changed, 6, modifier, onDraw)
            }
        }

        @JvmStatic
        fun CategoryList(onOpenCategory: (String) -> Unit, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(163801549)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onOpenCategory)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = UiKit.viewModel(composer)
                composer.startReplaceGroup(-579641148)
                var categoriesSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                if (categoriesSlot === empty) {
                    categoriesSlot = StateOps.mutableValueOf(emptyList<Category>(), RuntimeMarker.structuralEquality)
                    composer.updateRememberedValue(categoriesSlot)
                }
                val categories = categoriesSlot as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-579638516)
                val api = viewModel.api as BackendApi
                val apiChanged = composer.changedInstance(api)
                var loadSlot = composer.rememberedValue()
                if (apiChanged || loadSlot === empty) {
                    loadSlot = LoadCategoriesEffect(api, categories, null)
                    composer.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                // Keyed on Unit, so categories load once per time this enters composition. A
                // different api instance only swaps the remembered effect and does not relaunch
                // it.
                Effects.launchedEffect(composer, Unit, loadEffect)
                val listModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, Spacing.large)
                val spacing = Arrangements.spacedBy(Spacing.medium)
                composer.startReplaceGroup(-579631097)
                // The list content is rebuilt only when the callback was marked changed; the
                // categories state object itself never changes identity.
                val callbackChanged = (dirty and 0xe) == 4
                var contentSlot = composer.rememberedValue()
                if (callbackChanged || contentSlot === empty) {
                    contentSlot = CategoryListContent(categories, onOpenCategory, 0)
                    composer.updateRememberedValue(contentSlot)
                }
                val listContent = contentSlot as (Any?) -> Unit
                composer.endGroup(false)
                LazyLists.lazyColumn(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24582, 238)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = CategoryListRestart(changed, 1, onOpenCategory)
            }
        }

        // Packs two floats into one long: first in the high 32 bits, second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The low half is masked to 32 bits, so a negative second value's sign extension
            // cannot overwrite the high half. E.g. (1f, -1f) gives 0x3F800000BF800000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun <T> checkListSubRange(index: Int, list: List<T>) {
            val size = list.size
            // Same rule as checkElementIndex, 0 until size, with the list's size read once.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // Unlike checkRangeIndexes, order is checked first here. So fromIndex 5 with toIndex 3
            // is an IllegalArgumentException even when 5 is out of bounds.
            when {
                fromIndex > toIndex -> throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
                fromIndex < 0 -> throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
                toIndex > size -> throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun computeOffset(
            padding: Int,
            size: Int,
            layoutDirection: Int,
            isRtl: Boolean,
        ): Int {
            // When the child is smaller than the available space, it is placed relative to padding
            // on the side chosen by isRtl, falling back to the other side. When it does not fit,
            // RTL returns 0 and LTR returns layoutDirection minus size, which is at most 0.
            if (size < layoutDirection) {
                if (if (!isRtl) size <= padding else layoutDirection - size > padding) {
                    if (isRtl) {
                        return padding
                    }
                    return padding - size
                }
                if (if (isRtl) size <= padding else layoutDirection - size > padding) {
                    if (!isRtl) {
                        return padding
                    }
                    return padding - size
                }
                if (!isRtl) {
                    return 0
                }
            } else if (isRtl) {
                return 0
            }
            return layoutDirection - size
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Names longer than 127 characters are cut to 127, since Trace.beginSection rejects
            // longer names.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }
    }

    abstract fun <T> filterByQuery(items: List<T>, query: String): List<T>
}
