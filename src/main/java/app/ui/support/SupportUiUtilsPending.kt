package app.ui.support

import activityresults.ActivityResults
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import api.BackendApi
import common.ConnectivityNetworkObserver
import common.ModifierContentRestart
import common.Outlines
import common.Rounding
import composables.CategoryDialogConfirm
import composables.CategoryDialogRestart
import composables.CategoryDialogText
import composables.CategoryListContent
import composables.CategoryListRestart
import composables.ChipClick
import composables.ChipRestart
import composables.LaunchImagePicker
import composables.LoadCategoriesEffect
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
import composables.ScreenRestart
import composables.ScrollToEndEffect
import composables.SendOwnReplyAction
import composables.SendReplyAction
import composables.Singletons
import composables.SupportSingletons
import composables.ThreadContentRestart
import composables.ThreadHeader
import customlayout.LayoutRestart
import customlayout.SingleChildPolicy
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.StructureKinds
import flows.DismissButtonContent
import flows.ScreenModel
import fonts.FontStyleValues
import fonts.FontWeightValue
import fonts.IdentifiedStub
import fontscale.FontScaleConverters
import formatting.DateFormatting
import imageloading.ImageLoading
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.SupportMessage
import ir.velmetix.app.data.SupportThread
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.ComposableLambdaValue
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layoutbasics.BoxPolicies
import layoutbasics.ColumnPolicies
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.PaddingValues
import layoutbasics.RowPolicies
import layoutbasics.RowScopeImpl
import layoutbasics.Spacers
import lazylists.LazyLists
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
import modifiers.BorderModifiers
import network.NetworkPolicy
import nodes.NodeSetters
import notifications.NotificationsCompat
import observers.NetworkObserver
import androidx.compose.foundation.gestures.Orientation
import runtime.ComposerCompanion
import runtime.CompositionComposer
import runtime.Effects
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.RuntimeMarker
import runtime.ScopeHolder
import runtime.StateOps
import scrolling.LazyItemInfo
import serialbuilders.BuilderLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import shared.SharedValue
import supportwidgets.BubbleRestart
import supportwidgets.SupportWidgets
import supportwidgets.ThreadScreenRestart
import sync.SyncHolder
import sync.SyncListener
import sync.SyncNode
import theme.ColorTokens
import theme.Spacing
import kotlin.time.DurationUnit
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierChain
import ui.ModifierMaterializer
import uikit.UiKit
import units.ConstraintValues
import units.DensityValue
import units.LinearFontScale


abstract class SupportUiUtilsPending {

    companion object {
        @JvmField
        var sharedValue: SharedValue? = null

        // Builds the packed constraints for laying out text from the incoming ones.
        @JvmStatic
        fun textLayoutConstraints(
            constraints: Long,
            softWrap: Boolean,
            overflow: Int,
            maxIntrinsicWidth: Float,
        ): Long {
            // Width is left unbounded when the text neither wraps nor uses overflow mode 2, or
            // when the incoming width has no bound. Otherwise the incoming max width is the limit.
            var maxWidth = if (!softWrap && !areEqualInts(overflow, 2) || !ConstraintValues.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintValues.maxWidth(constraints)
            }
            // With a flexible width range, the width shrinks to the text's intrinsic width,
            // rounded up and kept within [minWidth, maxWidth]. E.g. intrinsic 120.3 with range
            // 0..200 gives 121, and intrinsic 350 gives 200.
            if (ConstraintValues.minWidth(constraints) != maxWidth) {
                maxWidth = Rounding.ceilToInt(maxIntrinsicWidth).coerceIn(ConstraintValues.minWidth(constraints), maxWidth)
            }
            val maxHeight = ConstraintValues.maxHeight(constraints)
            val minWidth = Math.min(0, 262142)
            // Finite widths are capped at 262142; Int.MAX_VALUE is kept as the unbounded marker.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // The height limit depends on the width that was chosen. An unbounded width falls back
            // to the min width of 0 for this lookup.
            val allowedHeight = UiSupportBase.maxAllowedForSize(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            // An incoming height bound is only ever tightened by the allowed height; an unbounded
            // height stays unbounded.
            val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(allowedHeight, maxHeight) else Int.MAX_VALUE
            return UiSupportBase.createConstraints(minWidth, cappedWidth, Math.min(allowedHeight, 0), finalMaxHeight)
        }

        @JvmStatic
        fun hostScreen(model: ScreenModel, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(-1789714740)
            // Each parameter owns a bit group in changed. If the caller did not say whether this
            // argument changed, it is compared here: 4 marks it changed and 2 marks it the same.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(model)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the argument is known unchanged and the composer
            // allows skipping.
            if ((dirty and 3) == 2 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                UiSupportBase.showScreen(model, Singletons.screenContent, composer, (dirty and 0xe) or 0x30)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block calls this function again with the same model and original
                // changed flags when the scope is invalidated.
                restartScope.updateBlock = ScreenRestart(model, changed, 3)
            }
        }

        @JvmStatic
        fun createDensity(context: Context): DensityValue {
            // Font scale is read once and used both directly and to choose a converter. When no
            // converter is registered for that scale, a linear one is used.
            val fontScale = context.resources.configuration.fontScale
            return DensityValue(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale),
            )
        }

        @JvmStatic
        fun createConnectivityChecker(context: Context, networkPolicy: NetworkPolicy): NetworkObserver {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            // A real observer is built only when the connectivity service exists and the
            // permission check returns 0 (granted). Otherwise, or if construction throws, a stub
            // is returned.
            if (connectivityManager != null && (
                    if (Build.VERSION.SDK_INT < 33 &&
                        TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_NETWORK_STATE")
                    ) {
                        if (NotificationsCompat(context).manager.areNotificationsEnabled()) 0 else -1
                    } else {
                        context.checkPermission(
                            "android.permission.ACCESS_NETWORK_STATE",
                            android.os.Process.myPid(),
                            android.os.Process.myUid(),
                        )
                    }
                    ) == 0
            ) {
                return try {
                    ConnectivityNetworkObserver(connectivityManager, networkPolicy)
                } catch (exception: Exception) {
                    IdentifiedStub(2)
                }
            }
            return IdentifiedStub(2)
        }

        @JvmStatic
        fun simpleLayout(modifier: ModifierChain, content: ComposableLambdaValue, composer: CompositionComposer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.shouldSkip()) {
                composer.skipToGroupEnd()
            } else {
                val policy = SingleChildPolicy.INSTANCE
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // Moves the content lambda's bit group from the second parameter slot into the
                // first slot of the child call.
                val contentFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateOps.update(composer, policy, NodeSetters.setMeasurePolicy)
                StateOps.update(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                StateOps.update(composer, materialized, NodeSetters.setModifier)
                io.ktor.client.plugins.sse.c_2.q((contentFlags shr 6) and 0xe, composer, content, true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LayoutRestart(modifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun buildEmptySerialDescriptor(
            serialName: String,
            stubSerializer: UiSupportBase,
            typeParameters: Array<SerialDescriptor>,
        ): DescriptorImpl = buildSerialDescriptor(serialName, stubSerializer, typeParameters, BuilderLambda(6))
    }

    abstract fun casHead(instance: SyncNode, value: SyncNode)

    abstract fun setOwnerThread(instance: SyncNode, thread: Thread?)

    abstract fun tryAcquireShared(other: SyncHolder, state: SyncListener): Boolean

    abstract fun compareAndSetNode(instance: SyncHolder, expect: SyncNode, update: SyncNode): Boolean
}
