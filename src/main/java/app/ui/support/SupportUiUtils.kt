/*
 * Builds the support chat, category and notification screens by driving the composer directly, and
 * collects small helpers for index checks, duration conversion, tracing, text sharing, float
 * packing and serial descriptors. Both chat screens keep their thread, reply text, sending,
 * image-picking and action-message state in remembered MutableValues. Each starts a load effect,
 * wires its picker and send callbacks to that state, and passes the results to threadContent,
 * which lays out header, body and input row. Every composable opens a restart group, folds each
 * parameter's change bits into dirty, then either skips or emits nodes and remembered slots in a
 * fixed order. It then closes the group and registers a restart block carrying the same arguments.
 * The two companion fields caching the reflective trace lookup are the only mutable state shared
 * across calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.support

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.util.Log
import api.BackendApi
import common.ModifierContentRestart
import composables.CategoryDialogConfirm
import composables.CategoryDialogRestart
import composables.CategoryDialogText
import composables.CategoryListContent
import composables.CategoryListRestart
import composables.LoadCategoriesEffect
import fontnames.FontStyleValues
import fontnames.FontWeightValue
import androidx.compose.ui.graphics.Shape
import ir.velmetix.app.data.Category
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import layoutbasics.Spacers
import lazylists.LazyLists
import androidx.compose.foundation.gestures.Orientation
import runtime.ComposerCompanion
import runtime.CompositionComposer
import runtime.Effects
import runtime.MutableValue
import runtime.RuntimeMarker
import runtime.StateOps
import scrolling.LazyItemInfo
import theme.Spacing
import ui.ModifierChain
import uikit.UiKit
import fontnames.compareWeight
import fontnames.syntheticBoldThreshold
import runtime.endGroup
import runtime.shouldSkip
import runtime.updateBlock
import scrolling.packedSize
import activityresults.ActivityResults
import common.Outlines
import composables.LaunchImagePicker
import composables.LoadNotificationsEffect
import composables.LoadOwnThreadEffect
import composables.LoadThreadEffect
import composables.MessageOwnership
import composables.NotificationListContent
import composables.PickImageIcon
import composables.PickImageResult
import composables.PickOwnImageResult
import composables.ReplyChanged
import composables.ScreenIdRestart
import composables.ScrollToEndEffect
import composables.SendOwnReplyAction
import composables.SendReplyAction
import composables.Singletons
import composables.SupportSingletons
import flows.DismissButtonContent
import material.alertDialog
import composables.ThreadContentRestart
import composables.ThreadHeader
import fontnames.IdentifiedStub
import formatting.DateFormatting
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import imageloading.ImageLoading
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.read
import ir.velmetix.app.data.SupportMessage
import ir.velmetix.app.data.SupportThread
import lambdas.ComposableLambdas
import layoutbasics.BoxPolicies
import layoutbasics.ColumnPolicies
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import layoutbasics.RowPolicies
import layoutbasics.RowScopeImpl
import lazylists.LazyStates
import listcontent.MessageListContent
import material.Buttons
import androidx.compose.material3.ColorScheme
import material.Palettes
import material.ProgressIndicators
import material.Shapes
import material.TextFields
import material.Texts
import material.Typographies
import androidx.compose.material3.Typography
import androidx.compose.ui.layout.ContentScale
import modifiers.BorderModifiers
import nodes.NodeSetters
import runtime.MutableIntValue
import runtime.ScopeHolder
import androidx.compose.foundation.shape.RoundedCornerShape
import supportwidgets.BubbleRestart
import supportwidgets.SupportWidgets
import supportwidgets.ThreadScreenRestart
import theme.ColorTokens
import ui.Alignments
import ui.EmptyModifier
import N.emit
import androidx.compose.foundation.b
import fontnames.medium
import layoutbasics.LayoutWeightElement
import runtime.changedBoolean
import runtime.changedInt
import runtime.coroutineScope
import runtime.currentLocalMap
import runtime.intValue
import runtime.mutableIntOf
import runtime.update
import ui.ModifierMaterializer
import ui.center
import ui.centerVertically
import ui.start
import ui.top
import ui.topStart
import uikit.borderStroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.m
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.StructureKinds
import descriptors.elementNames
import kotlinx.serialization.descriptors.SerialDescriptor
import sync.SyncHolder
import composables.ChipClick
import composables.ChipRestart

/**
 * Abstract base whose companion carries every helper and screen as static members, so callers
 * reach them without an instance; the four abstract members at the end are left to subclasses.
 */
abstract class SupportUiUtils {

    companion object {
        /**
         * Cached value of Trace.TRACE_TAG_APP, read by reflection in the pre-API-29 path of
         * isTraceTagEnabled; it stays 0 until that path first reads the field and is only used
         * once isTagEnabledMethod is non-null.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached reflective handle to Trace.isTagEnabled(long); null means the lookup has not yet
         * succeeded, so isTraceTagEnabled repeats the lookup on its next call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Accepts 0 until size - 1, so the index must point at an existing element: with size 3,
         * index 2 passes and index 3 throws; with size 0 every index throws, including 0.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Accepts 0 through size inclusive, the range of insertion positions: with size 3, index 3
         * passes (an append) and 4 throws. Unlike checkElementIndex, size 0 still allows index 0.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Validates a half-open range [fromIndex, toIndex) against size, testing bounds before
         * order. fromIndex -1 with toIndex -5 therefore reports IndexOutOfBoundsException rather
         * than the ordering error. fromIndex 3, toIndex 2, size 5 passes the bounds test and then
         * throws IllegalArgumentException. An empty range such as 2 to 2 passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Passes modifier and the given shape to a_2.b together with six zero floats, true and a
         * fixed int. ThreadBubble and actionChip call it with rounded-corner shapes before they
         * fill a background.
         */
        @JvmStatic
        fun withBrush(modifier: ModifierChain, brush: Shape): ModifierChain =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, brush, true, 124927)

        /**
         * Same call as withBrush but with null in the shape position and a different trailing int.
         */
        @JvmStatic
        fun clearBrush(modifier: ModifierChain): ModifierChain =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)

        /**
         * Converts a fractional amount between units through java.util.concurrent.TimeUnit. It
         * first asks how many target units one source unit holds. That count is positive when the
         * source unit is as coarse as or coarser than the target, and the amount is simply
         * multiplied. When the source is finer, TimeUnit.convert truncates the count to 0, so the
         * method divides by how many source units one target unit holds instead.
         */
        @JvmStatic
        fun convertAmount(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val targetTimeUnit = targetUnit.toTimeUnit()
            val sourceTimeUnit = sourceUnit.toTimeUnit()
            // Example: 2.5 seconds to milliseconds gives sourceInTargets 1000 and returns 2500.0;
            // 1500 milliseconds to seconds gives 0 here and falls through to the division below.
            val sourceInTargets = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (sourceInTargets > 0L) {
                return value * sourceInTargets
            }
            // For that second example this is 1500.0 / 1000 = 1.5, which keeps the fraction that a
            // whole-number conversion would drop.
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        /**
         * Whole-number conversion: TimeUnit.convert truncates toward zero and saturates at
         * Long.MIN_VALUE or Long.MAX_VALUE on overflow, so 1500 ms becomes 1 s and Long.MAX_VALUE
         * days stays Long.MAX_VALUE nanoseconds.
         */
        @JvmStatic
        fun convertCount(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        @JvmStatic
        fun areEqualInts(a: Int, b: Int) = a == b

        /**
         * Builds a two-bit mask from a weight and a style value. Bit 0 is set when the weight
         * passed as layoutDirection compares at or above FontWeightValue.syntheticBoldThreshold.
         * Bit 1 is set when FontStyleValues.matches accepts layoutDirectionFlags against 1.
         */
        @JvmStatic
        fun resolveLayoutFlags(layoutDirectionFlags: Int, layoutDirection: FontWeightValue): Int {
            val heavy = layoutDirection.compareWeight(FontWeightValue.syntheticBoldThreshold) >= 0
            val italic = FontStyleValues.matches(layoutDirectionFlags, 1)
            // Example: a weight at the threshold with a matching style gives 3; the same weight
            // without it gives 1; a lighter weight with the style gives 2; neither gives 0.
            return when {
                italic && heavy -> 3
                heavy -> 1
                italic -> 2
                else -> 0
            }
        }

        /**
         * Reports whether app-level tracing is on. From API 29 it asks Trace.isEnabled directly.
         * Below that, the hidden Trace.isTagEnabled(long) is reached by reflection with
         * TRACE_TAG_APP, and both are cached in the companion fields.
         */
        @JvmStatic
        fun isTraceTagEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }

            try {
                // The null check gates the reflective lookup, so it runs only until it first
                // succeeds. traceTagApp is written before the method handle, so on one thread a
                // non-null handle always comes with its tag already read.
                if (isTagEnabledMethod == null) {
                    val traceClass = Trace::class.java
                    traceTagApp = traceClass.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = traceClass.getMethod("isTagEnabled",
                        Long::class.javaPrimitiveType!!
                    )
                }
                // isTagEnabled is static, so the receiver is null; the boxed result of invoke is
                // cast back to Boolean.
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // A failure thrown inside isTagEnabled itself arrives wrapped in
                // InvocationTargetException. A RuntimeException cause is rethrown unchanged and
                // any other cause is wrapped in a new RuntimeException. Either way it reaches the
                // caller instead of being read as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures such as a missing field or method or an access error are only
                // logged at verbose level, and the method falls through to false.
                // isTagEnabledMethod stays null, so the next call tries the lookup again.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return false
        }

        // Character types 20-24, 29 and 30 are the punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType takes an int code point, so supplementary characters above U+FFFF
            // are classified as well as those in the basic plane.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Picks one half of the packed size: the low 32 bits for Vertical, the high 32 bits for
         * any other orientation. Example: packedSize 0x0000006400000032 gives 50 when vertical and
         * 100 when horizontal.
         */
        @JvmStatic
        fun mainAxisSize(item: LazyItemInfo, orientation: Orientation): Int =
            (if (orientation == Orientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32).toInt()

        /**
         * Opens the system share sheet with text/plain content, the subject and text as the
         * standard ACTION_SEND extras, and a fixed Persian chooser title. No
         * FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an Activity.
         */
        @JvmStatic
        fun shareText(context: Context, text: String, subject: String) {
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", subject)
            intent.putExtra("android.intent.extra.TEXT", text)
            context.startActivity(Intent.createChooser(intent, "اشتراک\u200cگذاری و دعوت"))
        }

        /**
         * Rounds to one decimal place and returns Float.toString of the result. NaN and the two
         * infinities return fixed words. Any other value is scaled by 10 and cut to an Int, raised
         * by one when the dropped fraction is at least 0.5, then divided by 10.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            // Handle non-finite values
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value > 0) "Infinity" else "-Infinity"

            // Math.max(1, 0) is 1, so mult is 10.0 and the integer-only branch at the end is not
            // taken.
            val decimal = Math.max(1, 0)
            val mult = Math.pow(10.0, decimal.toDouble()).toFloat()
            val scaled = value * mult
            val truncated = scaled.toInt()
            // Example: 2.36f scales to about 23.6, the fraction 0.6 is at least 0.5, so the result
            // is 24 / 10 = 2.4; 2.34f scales to about 23.4 and gives 23 / 10 = 2.3.
            val result = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / mult

            // Without decimals, return the integer string.
            return if (decimal > 0) result.toString() else result.toInt().toString()
        }

        /**
         * Emits a Spacers.spacer whose modifier is built from modifier and onDraw. It follows the
         * protocol every composable here uses. It opens a restart group with a fixed key and works
         * out which parameters changed. It then either skips or emits, closes the group, and gives
         * the returned scope a restart block holding the same arguments.
         */
        @JvmStatic
        fun canvas(modifier: ModifierChain, onDraw: (Any?) -> Unit, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(-932836462)
            // Bits 1-2 of changed describe modifier. When the caller left them 0, composer.changed
            // compares it with the stored value and records 4 for different or 2 for same. Bits
            // the caller already set are kept as they are.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 4-5 describe onDraw in the same way, with 32 for different and 16 for same;
            // lambdas are compared through changedInstance.
            val dirtyWithDraw = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            } else {
                dirty
            }
            // 0x13 keeps bit 0 and the low bit of each parameter's pair, and 18 means both
            // parameters read same with bit 0 clear; only then may shouldSkip keep the previous
            // output. Example: changed 0 with both comparisons unchanged gives dirty 2 or 16 = 18.
            if ((dirtyWithDraw and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            // A null scope means no restart block is registered; otherwise the block re-runs
            // canvas with the original changed bits, not the computed dirty bits.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ModifierContentRestart(changed, 6, modifier, onDraw)
            }
        }

        /** ServiceActionContent kind 0 restarts it: the chip (`actionChip` registers that kind as `ChipRestart`). */
        @JvmStatic
        fun ActionRow(label: String, onClick: () -> Unit, composer: CompositionComposer, changed: Int) = actionChip(label, onClick, composer, changed)

        /**
         * Pill-shaped clickable chip showing label in bodyMedium with the onSurfaceVariant color
         * on ColorTokens.chipBackground, padded by Spacing.medium and Spacing.small.
         */
        @JvmStatic
        fun actionChip(label: String, onClick: () -> Unit, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(974294327)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The 999 dp corner radius exceeds half of any chip height, and RoundedCornerShape
                // clamps corners to half the smaller side, so the chip always gets fully round
                // ends.
                val chipBackground = androidx.compose.foundation.a_2.b(
                    withBrush(EmptyModifier.INSTANCE, RoundedCornerShape(999f.dp)),
                    ColorTokens.chipBackground,
                    RectangleShape,
                )
                composer.startReplaceGroup(1455947595)
                // (dirty and 0x70) == 32 means onClick was compared and found different. Only
                // then, or on first composition, is a new ChipClick wrapper remembered, so an
                // unchanged onClick keeps the same wrapper across recompositions.
                val clickChanged = (dirty and 0x70) == 32
                // rememberedValue returns ComposerCompanion.EMPTY the first time this slot is
                // reached, and the code then builds the value and stores it with
                // updateRememberedValue. Every remembered slot in this class uses that check.
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot === ComposerCompanion.EMPTY) {
                    clickSlot = ChipClick(onClick, 0)
                    composer.updateRememberedValue(clickSlot)
                }
                val onChipClick = clickSlot as () -> Unit
                composer.endGroup(false)
                val chipModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.e(chipBackground, false, null, onChipClick, 7),
                    Spacing.medium,
                    Spacing.small,
                )
                // The chip's node takes a top-start box measure policy. The policy, the
                // composition locals, the key hash and the materialized modifier are written into
                // the node in that order once it exists.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, chipModifier)
                val factory = NodeSetters.constructor
                // startReusableNode opens the node's group. On first composition inserting is true
                // and createNode builds the node from factory. Later, useNode picks up the
                // existing node so the setters below update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                StateOps.update(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash setter runs only when the node is new or the remembered value
                // differs from keyHash, so an unchanged node skips that write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                StateOps.update(composer, materialized, NodeSetters.setModifier)
                // Typography and ColorScheme are read from their composition locals here, so the
                // chip text follows whichever theme is provided above it.
                val style = (composer.consume(Typographies.local) as Typography).bodyMedium
                // dirty and 0xe forwards label's change pair to the text call's first slot, so the
                // text can skip when label is unchanged.
                Texts.text(
                    label, null, (composer.consume(Palettes.local) as ColorScheme).onSurfaceVariant, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65530,
                )
                // Closes the node group opened by startReusableNode.
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart re-invokes the chip with the same label and onClick and the original
                // changed bits.
                restartScope.updateBlock = ChipRestart(label, onClick, changed, 0)
            }
        }

        /**
         * Screen listing categories from the backend. A remembered MutableValue starts as an empty
         * list, and LoadCategoriesEffect receives it together with viewModel.api. A lazy column
         * renders its items through CategoryListContent, which also receives onOpenCategory.
         */
        @JvmStatic
        fun CategoryList(onOpenCategory: (String) -> Unit, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(163801549)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onOpenCategory)) 4 else 2) or changed
            } else {
                changed
            }
            // With one parameter the skip test only needs bits 0-1: the value 2 means
            // onOpenCategory read same and no recomposition is forced.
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
                // The effect block is rebuilt when the api instance changes, so a new BackendApi
                // gets its own loader bound to the same categories state.
                if (apiChanged || loadSlot === empty) {
                    loadSlot = LoadCategoriesEffect(api, categories, null)
                    composer.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                // The effect key is Unit, so this call site never supplies a changing key; only
                // the block in the slot above changes.
                Effects.launchedEffect(composer, Unit, loadEffect)
                val listModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, Spacing.large)
                val spacing = Arrangement.spacedBy(Spacing.medium.dp)
                composer.startReplaceGroup(-579631097)
                // (dirty and 0xe) == 4 means onOpenCategory differs from the previous composition,
                // and the list content is rebuilt so its items hold the new callback.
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

        /** NavigateLambda's default kind restarts it: the support chat (`supportChatScreen` registers that kind as `ThreadScreenRestart`). */
        @JvmStatic
        fun supportHeader(supportThreadId: String, composer: CompositionComposer, changed: Int) = supportChatScreen(supportThreadId, composer, changed)

        /**
         * Chat screen for the support thread chosen by supportThreadId. It remembers six
         * MutableValues: thread, reply text, sending, picking image, header expanded and action
         * message. It loads the thread through LoadThreadEffect and hands those states to the
         * picker, send and header lambdas. Everything is then rendered through threadContent.
         */
        @JvmStatic
        fun supportChatScreen(supportThreadId: String, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(1032902654)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(supportThreadId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = UiKit.viewModel(composer)
                val scopeSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                // Reuses the remembered ScopeHolder, or obtains one from Outlines.scopeHolder on
                // first composition, and takes its coroutineScope; that scope is passed to the
                // picker result handler, the send action and the header.
                val scope = ((if (scopeSlot === empty) Outlines.scopeHolder(Effects.compositionContext(composer), composer) else scopeSlot) as ScopeHolder).coroutineScope
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-307055975)
                var threadSlot = composer.rememberedValue()
                val policy = RuntimeMarker.structuralEquality
                if (threadSlot === empty) {
                    threadSlot = StateOps.mutableValueOf(null, policy)
                    composer.updateRememberedValue(threadSlot)
                }
                val thread = threadSlot as MutableValue
                // Each following slot is read through Outlines.nextGroupValue with its own key and
                // filled the same way when it is EMPTY. Slots are matched by position, so the
                // order of these six states must not change between compositions.
                var replySlot = Outlines.nextGroupValue(composer, false, -307053881)
                if (replySlot === empty) {
                    replySlot = StateOps.mutableValueOf("", policy)
                    composer.updateRememberedValue(replySlot)
                }
                val reply = replySlot as MutableValue
                var sendingSlot = Outlines.nextGroupValue(composer, false, -307052246)
                if (sendingSlot === empty) {
                    sendingSlot = StateOps.mutableValueOf(false, policy)
                    composer.updateRememberedValue(sendingSlot)
                }
                val sending = sendingSlot as MutableValue
                var pickingSlot = Outlines.nextGroupValue(composer, false, -307050454)
                if (pickingSlot === empty) {
                    pickingSlot = StateOps.mutableValueOf(false, policy)
                    composer.updateRememberedValue(pickingSlot)
                }
                val pickingImage = pickingSlot as MutableValue
                var headerSlot = Outlines.nextGroupValue(composer, false, -307048822)
                if (headerSlot === empty) {
                    headerSlot = StateOps.mutableValueOf(false, policy)
                    composer.updateRememberedValue(headerSlot)
                }
                // headerExpanded is only passed on to ThreadHeader below; nothing else on this
                // screen reads it.
                val headerExpanded = headerSlot as MutableValue
                var actionMessageSlot = Outlines.nextGroupValue(composer, false, -307047150)
                if (actionMessageSlot === empty) {
                    actionMessageSlot = StateOps.mutableValueOf(null, policy)
                    composer.updateRememberedValue(actionMessageSlot)
                }
                val actionMessage = actionMessageSlot as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-307038574)
                val api = viewModel.api as BackendApi
                val apiChanged = composer.changedInstance(api)
                // idBits holds supportThreadId's change pair, where 4 means the id differs from
                // the previous composition; the later slot checks reuse it.
                val idBits = dirty and 0xe
                // The loader is rebuilt when either the id or the api instance changes, so the
                // remembered block always captures the current pair.
                val loadInvalid = (idBits == 4) or apiChanged
                var loadSlot = composer.rememberedValue()
                if (loadInvalid || loadSlot === empty) {
                    loadSlot = LoadThreadEffect(thread, api, null, supportThreadId)
                    composer.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                // Keyed on supportThreadId; the thread state itself is not reset here when the id
                // changes, only the effect is keyed to it.
                Effects.launchedEffect(composer, supportThreadId, loadEffect)
                val contract = IdentifiedStub(14)
                composer.startReplaceGroup(-307016432)
                // The picker result handler captures scope, context, api and the id, so a change
                // to any of them rebuilds it. The checks are joined with or rather than ||, so
                // every changedInstance call runs and records its new value even after an earlier
                // one reports a change.
                val resultInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changedInstance(api) or (idBits == 4)
                var resultSlot = composer.rememberedValue()
                if (resultInvalid || resultSlot === empty) {
                    val onResult = PickImageResult(scope, pickingImage, context, api, supportThreadId, reply, thread, actionMessage)
                    composer.updateRememberedValue(onResult)
                    resultSlot = onResult
                }
                val onImagePicked = resultSlot as (Any?) -> Unit
                composer.endGroup(false)
                // The launcher uses the contract IdentifiedStub(14) and delivers each result to
                // onImagePicked.
                val launcher = ActivityResults.rememberLauncher(contract, onImagePicked, composer)
                val current = thread.value as SupportThread?
                val messages = current?.messages ?: emptyList()
                // loading is true exactly while thread is null, before any load has written a
                // value; messages is an empty list in that state.
                val loading = (thread.value as SupportThread?) == null
                composer.startReplaceGroup(-306988488)
                var ownershipSlot = composer.rememberedValue()
                // MessageOwnership is remembered once with no inputs, so the same isMine instance
                // reaches threadContent on every composition and its change pair keeps reading
                // same.
                if (ownershipSlot === empty) {
                    ownershipSlot = MessageOwnership(12)
                    composer.updateRememberedValue(ownershipSlot)
                }
                val isMine = ownershipSlot as (SupportMessage) -> Boolean
                composer.endGroup(false)
                val actionText = actionMessage.value as String?
                val replyText = reply.value as String
                composer.startReplaceGroup(-306984075)
                var replyChangeSlot = composer.rememberedValue()
                // ReplyChanged captures the reply state; because that MutableValue is itself
                // remembered, the handler needs no keys and is built only once.
                if (replyChangeSlot === empty) {
                    replyChangeSlot = ReplyChanged(5, reply)
                    composer.updateRememberedValue(replyChangeSlot)
                }
                val onReplyChange = replyChangeSlot as (String) -> Unit
                composer.endGroup(false)
                val isSending = sending.value as Boolean
                val isPicking = pickingImage.value as Boolean
                composer.startReplaceGroup(-306981116)
                // The pick callback is rebuilt only when rememberLauncher hands back a different
                // launcher instance.
                val launcherChanged = composer.changedInstance(launcher)
                var pickSlot = composer.rememberedValue()
                if (launcherChanged || pickSlot === empty) {
                    pickSlot = LaunchImagePicker(launcher, 1)
                    composer.updateRememberedValue(pickSlot)
                }
                val onPickImage = pickSlot as () -> Unit
                composer.endGroup(false)
                composer.startReplaceGroup(-306979630)
                // Like the result handler, the send action is rebuilt when scope, api or the id
                // changes, with or keeping every comparison running.
                val sendInvalid = composer.changedInstance(scope) or composer.changedInstance(api) or (idBits == 4)
                var sendSlot = composer.rememberedValue()
                if (sendInvalid || sendSlot === empty) {
                    val send = SendReplyAction(scope, reply, sending, actionMessage, api, supportThreadId, thread, 8)
                    composer.updateRememberedValue(send)
                    sendSlot = send
                }
                val onSend = sendSlot as () -> Unit
                composer.endGroup(false)
                // Passes the Persian empty-thread hint, the current state values and a remembered
                // ThreadHeader lambda. A header is supplied, so the defaults mask is 0 and
                // threadContent uses it.
                threadContent(
                    messages,
                    loading,
                    isMine,
                    "هنوز پیامی در این گفتگو نیست.",
                    actionText,
                    replyText,
                    onReplyChange,
                    isSending,
                    isPicking,
                    onPickImage,
                    onSend,
                    ComposableLambdas.rememberLambda(1167287831, ThreadHeader(thread, headerExpanded, api, supportThreadId, scope), composer),
                    composer,
                    1576320,
                    48,
                    0,
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart carries the thread id and the original changed bits.
                restartScope.updateBlock = ThreadScreenRestart(supportThreadId, changed, 6)
            }
        }

        /**
         * Draws one message as a bubble in a full-width row. Own messages align to the end with
         * the primary fill and a transparent border. Others align to the start with surfaceVariant
         * and ColorTokens.bubbleBorder. Inside, a column stacks an optional image, optional text
         * and a meta row with the sender label and timestamp.
         */
        @JvmStatic
        fun ThreadBubble(message: SupportMessage, isMine: Boolean, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(-1942776485)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyWithMine = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedBoolean(isMine)) 32 else 16)
            } else {
                dirty
            }
            // Skips only when message and isMine both read same and bit 0 is clear.
            if ((dirtyWithMine and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val colors = composer.consume(Palettes.local) as ColorScheme
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // Arrangement.End and Start follow the layout direction, so in a right-to-left
                // layout own messages sit on the left edge.
                val rowArrangement = if (isMine) Arrangement.End else Arrangement.Start
                val top = Alignments.top
                val rowPolicy = RowPolicies.rowPolicy(rowArrangement, top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, fillWidth)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                StateOps.update(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                StateOps.update(composer, rowLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                StateOps.update(composer, rowMaterialized, setModifier)
                val bubbleWidth = androidx.compose.foundation.layout.c_2.m(280f)
                val cornerRadius = 16f
                // The same 16 dp radius is used for the clip shape and the border shape, so the
                // stroke follows the filled outline.
                val clipped = withBrush(bubbleWidth, RoundedCornerShape(cornerRadius.dp))
                val bubbleColor = if (isMine) colors.primary else colors.surfaceVariant
                val filled = androidx.compose.foundation.a_2.b(clipped, bubbleColor, RectangleShape)
                // Both kinds of bubble get a stroke of width 1; for own bubbles its color is
                // transparent, for others it is ColorTokens.bubbleBorder.
                val stroke = UiKit.borderStroke(1f, if (isMine) Color.Transparent.value.toLong() else ColorTokens.bubbleBorder)
                val borderShape = RoundedCornerShape(cornerRadius.dp)
                val strokeBrush = stroke.brush
                val bubbleModifier = androidx.compose.foundation.layout.a_2.g(
                    BorderModifiers.border(filled, stroke.width, strokeBrush, borderShape),
                    Spacing.medium,
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(Spacing.extraSmall.dp), Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, bubbleModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, columnPolicy, setMeasurePolicy)
                StateOps.update(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                StateOps.update(composer, columnMaterialized, setModifier)
                val imageUrl = message.imageUrl
                // Each optional part sits in its own replace group, so one part appearing or
                // disappearing does not shift the slots of the content after it.
                composer.startReplaceGroup(151548531)
                // The image is drawn only when imageUrl is non-null, clipped to a 12 dp rounded
                // shape and scaled with Crop, so it fills its box and cuts off any overflow.
                if (imageUrl != null) {
                    val crop = ContentScale.Crop
                    ImageLoading.asyncImage(
                        imageUrl,
                        null,
                        withBrush(androidx.compose.foundation.layout.c_2.e(fillWidth, 0.0f, 240f, 1), RoundedCornerShape(12f.dp)),
                        crop,
                        composer,
                        1572912,
                        4024,
                    )
                }
                composer.endGroup(false)
                var text = message.text
                // Blank text counts as absent: a message with an image and text made only of
                // spaces shows no text line.
                if (text == null || text.isBlank()) {
                    text = null
                }
                composer.startReplaceGroup(151562705)
                if (text != null) {
                    val style = (composer.consume(Typographies.local) as Typography).bodyMedium
                    Texts.text(
                        text, null, if (isMine) colors.onPrimary else colors.onSurfaceVariant, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                }
                composer.endGroup(false)
                val metaPolicy = RowPolicies.rowPolicy(Arrangement.SpaceBetween, top, composer, 6)
                val metaKeyHash = composer.compoundKeyHash
                val metaLocals = composer.currentLocalMap()
                val metaMaterialized = ModifierMaterializer.materialize(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, metaPolicy, setMeasurePolicy)
                StateOps.update(composer, metaLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != metaKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(metaKeyHash, composer, metaKeyHash, setKeyHash)
                }
                StateOps.update(composer, metaMaterialized, setModifier)
                // isMine is tested first, so a message that is the viewer's is labelled as such
                // even when fromSupport is true; otherwise it gets the support label or the user
                // label.
                val sender = if (isMine) "شما" else if (message.fromSupport) "پشتیبانی" else "کاربر"
                val typographyLocal = Typographies.local
                val captionStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                val labelWeight = FontWeightValue.medium
                val mutedColor = ColorTokens.mutedText
                Texts.text(
                    sender, null, mutedColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 196608, 0, 65498,
                )
                composer.startReplaceGroup(1067261473)
                val createdAt = message.createdAt
                // The timestamp appears only when createdAt is non-null, formatted by
                // DateFormatting.formatDateTime in the same muted labelSmall style as the sender.
                if (createdAt != null) {
                    Texts.text(
                        DateFormatting.formatDateTime(createdAt), null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 65530,
                    )
                }
                composer.endGroup(false)
                // These three ends close the meta row, the bubble column and the outer row, in
                // reverse order of opening.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BubbleRestart(message, isMine, changed, 1)
            }
        }

        /** [ThreadBubble] under the name its restart (MessageContent kind 1) calls. */
        @JvmStatic
        fun MessageBubble(message: SupportMessage, isMine: Boolean, composer: CompositionComposer, changed: Int) =
            ThreadBubble(message, isMine, composer, changed)

        /**
         * Shared chat layout used by both chat screens: a full-size column with IME padding
         * holding an optional header, a weighted body and an input area. The body shows a spinner
         * while loading, emptyText when there are no messages, and a lazy list otherwise. The
         * input area shows errorText, an image button, the reply field and a send button.
         */
        @JvmStatic
        fun threadContent(
            messages: List<SupportMessage>,
            loading: Boolean,
            isMine: (SupportMessage) -> Boolean,
            emptyText: String,
            errorText: String?,
            reply: String,
            onReplyChange: (String) -> Unit,
            sending: Boolean,
            pickingImage: Boolean,
            onPickImage: () -> Unit,
            onSend: () -> Unit,
            header: ((CompositionComposer, Int) -> Unit)?,
            composer: CompositionComposer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(870913035)
            // Each of the ten parameters covered by changed takes a three-bit slot starting at bit
            // 1, from messages at bits 1-2 to onPickImage at bits 28-29. For each slot the caller
            // left at 0, the composer comparison sets the upper bit of the pair for different or
            // the lower bit for same.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(messages)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(loading)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(isMine)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(emptyText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(reply)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReplyChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(sending)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(pickingImage)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPickImage)) 536870912 else 268435456)
            }
            // changed1 continues the slots for the last two parameters: onSend at bits 1-2 and
            // header at bits 4-5.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(onSend)) 4 else 2)
            } else {
                changed1
            }
            // Bit 0x800 of defaults, which is 2048, marks header as omitted. dirty1 then gets 0x30
            // in header's slot so header never blocks skipping, and header is forced to null
            // before it is used.
            val headerIsDefault = defaults and 0x800
            var headerContent = header
            if (headerIsDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(header)) 32 else 16)
            }
            // 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and 306783378
            // (0x12492492) requires all ten to read same with bit 0 clear. dirty1 must likewise
            // show onSend and header as same.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                if (headerIsDefault != 0) {
                    headerContent = null
                }
                val listState = LazyStates.rememberListState(composer)
                val messageCount: Int = messages.size
                composer.startReplaceGroup(-1936701311)
                // The scroll effect block is rebuilt for a new messages instance or list state and
                // launched with messageCount as its key, so a change in the number of messages
                // starts it again.
                val scrollInvalid = composer.changedInstance(messages) or composer.changed(listState)
                var scrollSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                if (scrollInvalid || scrollSlot === empty) {
                    scrollSlot = ScrollToEndEffect(messages, listState, null)
                    composer.updateRememberedValue(scrollSlot)
                }
                val scrollEffect = scrollSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                Effects.launchedEffect(composer, messageCount, scrollEffect)
                val emptyModifier = EmptyModifier.INSTANCE
                val fillSize = androidx.compose.foundation.layout.c_2.b
                // The root modifier combines fillSize with Modifier.imePadding(), which pads the
                // column by the on-screen keyboard's height so the input area stays visible.
                val rootModifier = ModifierMaterializer.composedWith(fillSize, Modifier.imePadding())
                val topArrangement = Arrangement.Top
                val startAlignment = Alignments.start
                val rootPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                StateOps.update(composer, rootPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                StateOps.update(composer, rootLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                StateOps.update(composer, rootMaterialized, setModifier)
                composer.startReplaceGroup(1150747917)
                if (headerContent != null) {
                    // (dirty1 shr 3) and 0xe moves header's change pair from bits 4-5 down to bits
                    // 1-2, the slot the header lambda reads for its own first parameter.
                    headerContent.invoke(composer, (dirty1 shr 3) and 0xe)
                }
                composer.endGroup(false)
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                // A weight of 1 with fill true lets the body box take all the height left after
                // the header and the input area are measured.
                val weighted = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, weighted)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, boxPolicy, setMeasurePolicy)
                StateOps.update(composer, boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                StateOps.update(composer, boxMaterialized, setModifier)
                // Loading takes precedence: while loading is true the spinner is shown even when
                // messages is not empty.
                if (loading) {
                    composer.startReplaceGroup(-1268436207)
                    val centerPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val centerKeyHash = composer.compoundKeyHash
                    val centerLocals = composer.currentLocalMap()
                    val centerMaterialized = ModifierMaterializer.materialize(composer, fillSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateOps.update(composer, centerPolicy, setMeasurePolicy)
                    StateOps.update(composer, centerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(centerKeyHash, composer, centerKeyHash, setKeyHash)
                    }
                    StateOps.update(composer, centerMaterialized, setModifier)
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else if (messages.isEmpty()) {
                    composer.startReplaceGroup(-1268432537)
                    // (dirty shr 9) and 0xe hands emptyText's pair from bits 10-11 to the hint's
                    // first slot, and 0x30 marks the literal icon argument as static.
                    SupportWidgets.emptyHint(emptyText, "\uD83C\uDFA7", null, composer, ((dirty shr 9) and 0xe) or 0x30, 4)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1268430286)
                    val large = Spacing.large
                    val listPadding = PaddingValues(large.dp, large.dp, large.dp, large.dp)
                    val listSpacing = Arrangement.spacedBy(Spacing.small.dp)
                    composer.startReplaceGroup(-1268422443)
                    // (dirty and 0x380) == 256 means isMine differs; a new predicate or a new
                    // messages instance rebuilds MessageListContent.
                    val contentInvalid = composer.changedInstance(messages) or ((dirty and 0x380) == 256)
                    var contentSlot = composer.rememberedValue()
                    if (contentInvalid || contentSlot === empty) {
                        contentSlot = MessageListContent(9, messages, isMine)
                        composer.updateRememberedValue(contentSlot)
                    }
                    val listContent = contentSlot as (Any?) -> Unit
                    composer.endGroup(false)
                    // The same listState is handed to ScrollToEndEffect above, so the effect and
                    // this list work on one scroll position.
                    LazyLists.lazyColumn(fillSize, listState, listPadding, false, listSpacing, null, null, false, listContent, composer, 6, 232)
                    composer.endGroup(false)
                }
                // Closes the weighted body box, so the input column below is a sibling of the body
                // inside the root column.
                composer.endGroup(true)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val inputModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.b(
                        fillWidth,
                        (composer.consume(Palettes.local) as ColorScheme).surfaceVariant,
                        RectangleShape,
                    ),
                    Spacing.medium,
                )
                val inputPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0)
                val inputKeyHash = composer.compoundKeyHash
                val inputLocals = composer.currentLocalMap()
                val inputMaterialized = ModifierMaterializer.materialize(composer, inputModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, inputPolicy, setMeasurePolicy)
                StateOps.update(composer, inputLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != inputKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(inputKeyHash, composer, inputKeyHash, setKeyHash)
                }
                StateOps.update(composer, inputMaterialized, setModifier)
                // (dirty shr 12) and 0xe passes errorText's pair from bits 13-14 to errorText's
                // first slot.
                SupportWidgets.errorText(errorText, composer, (dirty shr 12) and 0xe)
                val extraSmall = Spacing.extraSmall
                val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0f, extraSmall, 0.0f, 0.0f, 13)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangement.spacedBy(extraSmall.dp), centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, rowPolicy, setMeasurePolicy)
                StateOps.update(composer, rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                StateOps.update(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                // The image button is disabled while a pick or a send is in progress, so from this
                // screen neither can start while the other runs.
                val pickEnabled = !pickingImage && !sending
                val shapesLocal = Shapes.local
                val pickShape = (composer.consume(shapesLocal) as androidx.compose.material3.Shapes).small
                val noPadding = 0f
                val buttonPadding = PaddingValues(noPadding.dp, noPadding.dp, noPadding.dp, noPadding.dp)
                // (dirty shr 27) and 0xe forwards onPickImage's pair from bits 28-29 to the
                // button's first slot.
                Buttons.iconButton(
                    onPickImage, androidx.compose.foundation.layout.c_2.i(emptyModifier, 48f), pickEnabled, pickShape, null, null,
                    null, buttonPadding, null, ComposableLambdas.rememberLambda(583760717, PickImageIcon(pickingImage, 1), composer),
                    composer, ((dirty shr 27) and 0xe) or 0x30c00030, 368,
                )
                // The reply field takes the row's remaining width with weight 1 and fill true,
                // after the fixed 48-unit image button and the send button.
                val fieldModifier = with(rowScope) { emptyModifier.weight(1f, true) }
                val fieldShape = (composer.consume(shapesLocal) as androidx.compose.material3.Shapes).small
                val placeholder = SupportSingletons.replyPlaceholder
                // reply's pair sits at bits 16-17 and onReplyChange's at bits 19-20. Shifting by
                // 15 moves them to bits 1-2 and 4-5, which the masks 0xe and 0x70 pick out for the
                // field's first two slots.
                val replyFlags = dirty shr 15
                TextFields.textField(
                    reply, onReplyChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null, null,
                    false, null, null, null, false, 4, 0, null, fieldShape, null, composer,
                    (replyFlags and 0xe) or 0xc00000 or (replyFlags and 0x70), 100663296, 0, 6029176,
                )
                // Send is enabled only when not sending and reply has non-whitespace content, so a
                // reply of spaces keeps it disabled. dirty1 and 0xe forwards onSend's pair.
                Buttons.button(
                    onSend, null, !sending && !reply.isBlank(), (composer.consume(shapesLocal) as androidx.compose.material3.Shapes).small, null, null,
                    null, null, null, SupportSingletons.sendLabel, composer, (dirty1 and 0xe) or 0x30000000, 498,
                )
                // These close the input row, the input column and the root column, in that order.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart stores headerContent, which is still the header argument when the
                // body was skipped, along with the original changed, changed1 and defaults. A
                // defaulted header is therefore resolved again on restart.
                restartScope.updateBlock = ThreadContentRestart(
                    messages, loading, isMine, emptyText, errorText, reply, onReplyChange, sending, pickingImage,
                    onPickImage, onSend, headerContent, changed, changed1, defaults,
                )
            }
        }

        /**
         * Edit dialog for a category. Four text states are seeded from category: name,
         * description, icon and sort order as text. They are shared by CategoryDialogText for the
         * fields and by CategoryDialogConfirm, which also receives onSave and saving. onDismiss
         * goes to alertDialog and to DismissButtonContent.
         */
        @JvmStatic
        fun categoryDialog(
            category: Category,
            saving: Boolean,
            errorText: String?,
            onSave: (String, String, String, String) -> Unit,
            onDismiss: () -> Unit,
            composer: CompositionComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1759903020)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(category)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(saving)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSave)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and the low bit of each of the five parameters; 9362 (0x2492)
            // means all five read same with no forced recomposition.
            if ((dirty and 0x2493) == 9362 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The states are remembered without keys, so they take their first values from the
                // category present at first composition. A different category passed later leaves
                // the edited text as it is.
                composer.startReplaceGroup(1668309847)
                var nameSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                val policy = RuntimeMarker.structuralEquality
                if (nameSlot === empty) {
                    nameSlot = StateOps.mutableValueOf(category.name, policy)
                    composer.updateRememberedValue(nameSlot)
                }
                val name = nameSlot as MutableValue
                var descriptionSlot = Outlines.nextGroupValue(composer, false, 1668311517)
                if (descriptionSlot === empty) {
                    val initialDescription = category.description
                    // A null description or icon starts as an empty string, so every field state
                    // holds non-null text.
                    descriptionSlot = StateOps.mutableValueOf(initialDescription ?: "", policy)
                    composer.updateRememberedValue(descriptionSlot)
                }
                val description = descriptionSlot as MutableValue
                var iconSlot = Outlines.nextGroupValue(composer, false, 1668313505)
                if (iconSlot === empty) {
                    val initialIcon = category.icon
                    iconSlot = StateOps.mutableValueOf(initialIcon ?: "", policy)
                    composer.updateRememberedValue(iconSlot)
                }
                val icon = iconSlot as MutableValue
                var sortOrderSlot = Outlines.nextGroupValue(composer, false, 1668315527)
                if (sortOrderSlot === empty) {
                    // sortOrder is held as its decimal text for editing, so all four states are
                    // Strings, matching the four String parameters of onSave.
                    sortOrderSlot = StateOps.mutableValueOf(category.sortOrder.toString(), policy)
                    composer.updateRememberedValue(sortOrderSlot)
                }
                val sortOrder = sortOrderSlot as MutableValue
                composer.endGroup(false)
                val shape = (composer.consume(Shapes.local) as androidx.compose.material3.Shapes).medium
                val containerColor = (composer.consume(Palettes.local) as ColorScheme).surfaceVariant
                val confirmButton = ComposableLambdas.rememberLambda(
                    1185845644,
                    CategoryDialogConfirm(onSave, saving, name, description, icon, sortOrder),
                    composer,
                )
                val dismissButton = ComposableLambdas.rememberLambda(262678218, DismissButtonContent(onDismiss, 5), composer)
                val title = Singletons.dialogTitle
                val fields = CategoryDialogText(errorText, name, description, icon, sortOrder, 1)
                // (dirty shr 12) and 0xe forwards onDismiss's pair from bits 13-14 to
                // alertDialog's first slot; confirm, dismiss and field content arrive as
                // remembered lambdas.
                Buttons.alertDialog(
                    onDismiss, confirmButton, null, dismissButton, null, title,
                    ComposableLambdas.rememberLambda(1025410727, fields, composer), shape, containerColor, 0L, 0L, 0L, 0.0f,
                    null, composer, ((dirty shr 12) and 0xe) or 0x1b0c30, 0, 15892,
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = CategoryDialogRestart(category, saving, errorText, onSave, onDismiss, changed, 1)
            }
        }

        /**
         * Notification screen built from a remembered nullable list state and an int refresh key.
         * LoadNotificationsEffect is launched with the key's current value. The lazy column's
         * content, built by NotificationListContent, receives the unread count, both states, the
         * api, the items and the scope.
         */
        @JvmStatic
        fun notificationList(changed: Int, composer: CompositionComposer) {
            composer.startRestartGroup(-1002256982)
            // There are no parameters to compare, so any non-zero changed forces the body and a
            // zero value leaves the decision to shouldSkip.
            if (changed == 0 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = UiKit.viewModel(composer)
                val scopeSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                val scope = ((if (scopeSlot === empty) Outlines.scopeHolder(Effects.compositionContext(composer), composer) else scopeSlot) as ScopeHolder).coroutineScope
                composer.startReplaceGroup(-680085462)
                var notificationsSlot = composer.rememberedValue()
                if (notificationsSlot === empty) {
                    notificationsSlot = StateOps.mutableValueOf(null, RuntimeMarker.structuralEquality)
                    composer.updateRememberedValue(notificationsSlot)
                }
                val notifications = notificationsSlot as MutableValue
                var refreshSlot = Outlines.nextGroupValue(composer, false, -680082927)
                if (refreshSlot === empty) {
                    refreshSlot = StateOps.mutableIntOf(0)
                    composer.updateRememberedValue(refreshSlot)
                }
                val refreshKey = refreshSlot as MutableIntValue
                composer.endGroup(false)
                // The refresh count becomes the effect key below, so writing a new value into
                // refreshKey launches the load again.
                val refreshCount: Int = refreshKey.intValue()
                composer.startReplaceGroup(-680080816)
                val api = viewModel.api as BackendApi
                val apiChanged = composer.changedInstance(api)
                var loadSlot = composer.rememberedValue()
                if (apiChanged || loadSlot === empty) {
                    loadSlot = LoadNotificationsEffect(api, notifications, null)
                    composer.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                Effects.launchedEffect(composer, refreshCount, loadEffect)
                // Null, meaning not yet loaded, is shown as an empty list, so unreadCount stays 0
                // until a load writes a value.
                val loaded = notifications.value as List<NotificationItem>?
                val items = loaded ?: emptyList()
                // Example: three items whose read flags are false, true and false give unreadCount
                // 2.
                val unreadCount = items.count { !it.read }
                val fillSize = androidx.compose.foundation.layout.c_2.b
                val large = Spacing.large
                val contentPadding = PaddingValues(large.dp, large.dp, large.dp, large.dp)
                val spacing = Arrangement.spacedBy(Spacing.medium.dp)
                composer.startReplaceGroup(-680053258)
                // changedInt compares the count by value and the other three compare instances;
                // joining them with or keeps all four comparisons running so each records its
                // current value.
                val contentInvalid = composer.changedInt(unreadCount) or composer.changedInstance(items) or
                    composer.changedInstance(scope) or composer.changedInstance(api)
                var contentSlot = composer.rememberedValue()
                if (contentInvalid || contentSlot === empty) {
                    contentSlot = NotificationListContent(unreadCount, notifications, refreshKey, api, items, scope)
                    composer.updateRememberedValue(contentSlot)
                }
                val listContent = contentSlot as (Any?) -> Unit
                composer.endGroup(false)
                LazyLists.lazyColumn(fillSize, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24966, 234)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ScreenIdRestart(changed, 4)
            }
        }

        /**
         * The signed-in user's own support chat, following supportChatScreen's state and flow
         * without a thread id or header state. It loads through LoadOwnThreadEffect, handles
         * picked images with PickOwnImageResult and sends through SendOwnReplyAction.
         */
        @JvmStatic
        fun ownSupportChatScreen(changed: Int, composer: CompositionComposer) {
            composer.startRestartGroup(1881688138)
            if (changed == 0 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val viewModel = UiKit.viewModel(composer)
                val scopeSlot = composer.rememberedValue()
                val empty = ComposerCompanion.EMPTY
                val scope = ((if (scopeSlot === empty) Outlines.scopeHolder(Effects.compositionContext(composer), composer) else scopeSlot) as ScopeHolder).coroutineScope
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-714834264)
                var threadSlot = composer.rememberedValue()
                val policy = RuntimeMarker.structuralEquality
                if (threadSlot === empty) {
                    threadSlot = StateOps.mutableValueOf(null, policy)
                    composer.updateRememberedValue(threadSlot)
                }
                val thread = threadSlot as MutableValue
                var replySlot = Outlines.nextGroupValue(composer, false, -714832170)
                if (replySlot === empty) {
                    replySlot = StateOps.mutableValueOf("", policy)
                    composer.updateRememberedValue(replySlot)
                }
                val reply = replySlot as MutableValue
                var sendingSlot = Outlines.nextGroupValue(composer, false, -714830535)
                if (sendingSlot === empty) {
                    sendingSlot = StateOps.mutableValueOf(false, policy)
                    composer.updateRememberedValue(sendingSlot)
                }
                val sending = sendingSlot as MutableValue
                var pickingSlot = Outlines.nextGroupValue(composer, false, -714828743)
                if (pickingSlot === empty) {
                    pickingSlot = StateOps.mutableValueOf(false, policy)
                    composer.updateRememberedValue(pickingSlot)
                }
                val pickingImage = pickingSlot as MutableValue
                var actionMessageSlot = Outlines.nextGroupValue(composer, false, -714827071)
                if (actionMessageSlot === empty) {
                    actionMessageSlot = StateOps.mutableValueOf(null, policy)
                    composer.updateRememberedValue(actionMessageSlot)
                }
                val actionMessage = actionMessageSlot as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-714818495)
                val api = viewModel.api as BackendApi
                val apiChanged = composer.changedInstance(api)
                var loadSlot = composer.rememberedValue()
                if (apiChanged || loadSlot === empty) {
                    loadSlot = LoadOwnThreadEffect(api, thread, null)
                    composer.updateRememberedValue(loadSlot)
                }
                val loadEffect = loadSlot as (CoroutineScope, Continuation<Unit>) -> Any?
                composer.endGroup(false)
                // Keyed on Unit; with no id on this screen, only a new api instance changes the
                // remembered loader.
                Effects.launchedEffect(composer, Unit, loadEffect)
                val contract = IdentifiedStub(14)
                composer.startReplaceGroup(-714793872)
                val resultInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(api)
                var resultSlot = composer.rememberedValue()
                if (resultInvalid || resultSlot === empty) {
                    val onResult = PickOwnImageResult(pickingImage, reply, thread, actionMessage, api, context, scope)
                    composer.updateRememberedValue(onResult)
                    resultSlot = onResult
                }
                val onImagePicked = resultSlot as (Any?) -> Unit
                composer.endGroup(false)
                val launcher = ActivityResults.rememberLauncher(contract, onImagePicked, composer)
                val current = thread.value as SupportThread?
                val messages = current?.messages ?: emptyList()
                val loading = (thread.value as SupportThread?) == null
                composer.startReplaceGroup(-714766392)
                var ownershipSlot = composer.rememberedValue()
                if (ownershipSlot === empty) {
                    ownershipSlot = MessageOwnership(13)
                    composer.updateRememberedValue(ownershipSlot)
                }
                val isMine = ownershipSlot as (SupportMessage) -> Boolean
                composer.endGroup(false)
                val actionText = actionMessage.value as String?
                val replyText = reply.value as String
                composer.startReplaceGroup(-714761116)
                var replyChangeSlot = composer.rememberedValue()
                if (replyChangeSlot === empty) {
                    replyChangeSlot = ReplyChanged(6, reply)
                    composer.updateRememberedValue(replyChangeSlot)
                }
                val onReplyChange = replyChangeSlot as (String) -> Unit
                composer.endGroup(false)
                val isSending = sending.value as Boolean
                val isPicking = pickingImage.value as Boolean
                composer.startReplaceGroup(-714758157)
                val launcherChanged = composer.changedInstance(launcher)
                var pickSlot = composer.rememberedValue()
                if (launcherChanged || pickSlot === empty) {
                    pickSlot = LaunchImagePicker(launcher, 2)
                    composer.updateRememberedValue(pickSlot)
                }
                val onPickImage = pickSlot as () -> Unit
                composer.endGroup(false)
                composer.startReplaceGroup(-714756671)
                val sendInvalid = composer.changedInstance(scope) or composer.changedInstance(api)
                var sendSlot = composer.rememberedValue()
                if (sendInvalid || sendSlot === empty) {
                    val send = SendOwnReplyAction(scope, reply, sending, actionMessage, api, thread)
                    composer.updateRememberedValue(send)
                    sendSlot = send
                }
                val onSend = sendSlot as () -> Unit
                composer.endGroup(false)
                // defaults 2048 is the 0x800 bit threadContent tests, so the null header is
                // treated as omitted. The empty hint invites the user to write to support.
                threadContent(
                    messages,
                    loading,
                    isMine,
                    "سوال یا مشکلی داری؟ همین\u200cجا برای پشتیبانی بازارچه بنویس.",
                    actionText,
                    replyText,
                    onReplyChange,
                    isSending,
                    isPicking,
                    onPickImage,
                    onSend,
                    null,
                    composer,
                    1576320,
                    0,
                    2048,
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ScreenIdRestart(changed, 7)
            }
        }

        /**
         * Fetches the thread and writes it into thread only on success. Any exception from
         * loadThread is caught by runCatching, and the state keeps its previous value, null if
         * nothing has loaded yet.
         */
        @JvmStatic
        suspend fun loadThreadSuspend(api: BackendApi, threadId: String, thread: MutableValue) {
            val result = runCatching { api.loadThread(threadId) }
            result.onSuccess { thread.value = it }
        }

        /** The admins' support inbox (ConditionalComposableLambda case 2), in the compiled shape it is called in. */
        @JvmStatic
        fun ThreadListScreen(onNavigate: (String) -> Unit, composer: CompositionComposer, @Suppress("UNUSED_PARAMETER") changed: Int) =
            composer.emit { app.ui2.SupportInbox(onNavigate) }

        /** A support thread in the admins' inbox, route `adminSupport/{id}` (RouteComposableLambda case 3). */
        @JvmStatic
        fun ThreadScreen(supportThreadId: String, @Suppress("UNUSED_PARAMETER") onNavigate: (String) -> Unit, composer: CompositionComposer, changed: Int) =
            supportChatScreen(supportThreadId, composer, changed)

        /** loadThreadSuspend under the name the polling and photo-upload jobs call it by. */
        @JvmStatic
        suspend fun sendMessageSuspend(api: BackendApi, threadId: String, thread: androidx.compose.runtime.MutableState<*>) =
            @Suppress("UNCHECKED_CAST") loadThreadSuspend(api, threadId, thread as MutableValue)

        /**
         * Same pattern for the user's own thread: a failed loadOwnThread leaves thread unchanged,
         * null if nothing has loaded yet.
         */
        @JvmStatic
        suspend fun loadOwnThreadSuspend(api: BackendApi, thread: MutableValue) {
            val result = runCatching { api.loadOwnThread() }
            result.onSuccess { thread.value = it }
        }

        // Packs two floats into one long: first in the high 32 bits, second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Masking the low half is required because a negative float has its sign bit set, and
            // toLong would sign-extend it and fill the high 32 bits with ones. Example:
            // packFloats(1f, -2f) gives 0x3F800000C0000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Same accepted range as checkElementIndex, 0 until list.size, with a message naming the
         * list's size; an empty list rejects every index.
         */
        @JvmStatic
        fun <T> checkListSubRange(index: Int, list: List<T>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * Order is tested before bounds, the reverse of checkRangeIndexes: fromIndex -1 with
         * toIndex -3 reports the ordering error, while fromIndex 2 with toIndex beyond size
         * reports the size. fromIndex equal to toIndex equal to size passes.
         */
        @JvmStatic
        fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            when {
                fromIndex > toIndex -> throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
                fromIndex < 0 -> throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
                toIndex > size -> throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Returns a start offset for an item of length size inside a span of length
         * layoutDirection, placing it against padding on one side and mirroring the choice when
         * isRtl is true. When neither side has room it falls back to 0 or layoutDirection - size.
         * When the item is not shorter than the span, RTL returns 0 and LTR returns
         * layoutDirection - size, which is zero or negative.
         */
        @JvmStatic
        fun computeOffset(
            padding: Int,
            size: Int,
            layoutDirection: Int,
            isRtl: Boolean,
        ): Int {
            if (size < layoutDirection) {
                // First test: LTR places the item ending at padding if it fits before it, RTL
                // starting at padding if it fits after it. Example with padding 50, size 30, span
                // 100: LTR gives 50 - 30 = 20; RTL sees 100 - 30 = 70 > 50 and gives 50.
                if (if (!isRtl) size <= padding else layoutDirection - size > padding) {
                    if (isRtl) {
                        return padding
                    }
                    return padding - size
                }
                // Second test swaps the sides. LTR with padding 10, size 30, span 100 fails 30 <=
                // 10 but sees 70 > 10 and gives 10. RTL with padding 80 fails 70 > 80 but passes
                // 30 <= 80 and gives 80 - 30 = 50.
                if (if (isRtl) size <= padding else layoutDirection - size > padding) {
                    if (!isRtl) {
                        return padding
                    }
                    return padding - size
                }
                // Neither test held: LTR returns 0, while RTL falls through to layoutDirection -
                // size. Example with padding 80, size 90, span 100 gives 0 for LTR; padding 20
                // with the same sizes gives 10 for RTL.
                if (!isRtl) {
                    return 0
                }
            } else if (isRtl) {
                return 0
            }
            return layoutDirection - size
        }

        /**
         * android.os.Trace.beginSection rejects names longer than 127 characters with
         * IllegalArgumentException, so longer names are cut to their first 127 characters before
         * the call.
         */
        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        /**
         * Rejects a blank name, empty or only whitespace, before builderAction ever runs. It then
         * lets builderAction register elements on a fresh DescriptorBuilder and builds a
         * class-kind DescriptorImpl. The descriptor's element count is the number of names the
         * builder collected, and typeParameters is copied into a list.
         */
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (DescriptorBuilder) -> Unit,
        ): DescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = DescriptorBuilder(serialName)
            builderAction(builder)
            return DescriptorImpl(serialName, StructureKinds.classKind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Same steps for other kinds: stubSerializer becomes the descriptor's kind, and passing
         * StructureKinds.classKind is refused with IllegalArgumentException before builderAction
         * runs.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            stubSerializer: UiSupportBase,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (DescriptorBuilder) -> Unit,
        ): DescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(stubSerializer != StructureKinds.classKind) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val core = DescriptorBuilder(serialName)
            builderAction(core)
            return DescriptorImpl(
                serialName,
                stubSerializer,
                core.elementNames.size,
                typeParameters.toList(),
                core,
            )
        }

        /**
         * RouteCallback kind 3 restarts it. Its pending body (`hostScreen`, SupportUiUtilsPending.kt) hosts a screen
         * that no file declares, and nothing calls it: it draws nothing (README).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ShowHeader(model: auth.AuthViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {}
    }

    /**
     * Takes a list and a query and returns a list of the same element type; how items are matched
     * against the query is left to each subclass.
     */
    abstract fun <T> filterByQuery(items: List<T>, query: String): List<T>

    abstract fun setFairMode(state: Boolean)

    abstract fun setWaiting(value: Boolean)

    /**
     * Takes a holder plus an expected and a new value and returns a Boolean; the comparison and
     * update rule is left to each subclass.
     */
    abstract fun compareAndSetState(instance: SyncHolder, expect: Any?, update: Any?): Boolean
}
