/*
 * Composes one Box whose content color animates among three palette colors according to enabled
 * and selected. When called with a composer and change flags, it either skips the group or builds
 * the box node inline. It picks the color, chooses a modifier, emits and configures the layout
 * node, and then runs background with LocalContentColor provided. The node opened by
 * startReusableNode must be closed by endNode before it returns.
 */
package app.compose.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class HighlightBoxLambda(
    val palette: ColorSet,
    val selected: Boolean,
    val enabled: Boolean,
    val icon: (@Composable () -> Unit)?,
    val visible: Boolean,
    val background: @Composable () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Bits 0–1 equal to 2 mean no parameter changed and nothing forces a run, and only then,
        // if the composer is also skipping, does control reach skipToGroupEnd. For example,
        // $changed = 2 with skipping true skips, while $changed = 3 composes.
        if ((`$changed` and 3) != 2 || !`$composer`.skipping) {
            // Disabled wins over selected: enabled=false gives disabledColor whatever selected is,
            // and enabled=true picks selectedColor or defaultColor.
            val color: Color =
                if (this.enabled) if (this.selected)
                    palette.selectedColor
                else palette.defaultColor
                else palette.disabledColor
            // Animated color for the current enabled/selected state.
            val contentColor: State<Color> = n.J_2.a(
                color,
                tween<Color>(durationMillis = 100),
                `$composer`,
                48
            )
            // It is copied to a local so the null check below can smart-cast it.
            val icon = this.icon
            // Semantics are cleared and replaced only when an icon exists and the item is visible
            // or selected. For example, icon set, visible=false and selected=true still takes the
            // first branch.
            val verticalArrangement: Modifier = if (icon != null && (this.visible || this.selected)) {
                val semanticsId: AtomicInteger = E0.k_2.a
                ClearAndSetSemanticsElement(ClearAndSetSemanticsBlock.INSTANCE)
            } else {
                Modifier
            }
            // Inline Box layout node.
            val alignment = Alignment.TopStart
            val measurePolicy: MeasurePolicy = u.p_2.e(alignment, false)
            val HorizontalRowStaticLay: Int = `$composer`.compoundKeyHash
            val `materialized$iv`: CompositionLocalMap = `$composer`.currentCompositionLocalMap
            val `modifier$iv`: Modifier = `$composer`.materialize(verticalArrangement)
            val `factory$iv` = ComposeUiNode.Constructor
            `$composer`.startReusableNode()
            // When inserting, a fresh node is created; otherwise the node already at this position
            // is reused.
            if (`$composer`.inserting) {
              `$composer`.createNode(`factory$iv`)
            } else {
              `$composer`.useNode()
            }
            Updater<ComposeUiNode>(`$composer`).set(
                measurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(`$composer`).set(
                `materialized$iv`,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val `set$iv` = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written only for a new node or when the remembered value
            // differs from the current hash.
            if ((`$composer`.inserting ||
                        `$composer`.rememberedValue() != HorizontalRowStaticLay)
            ) {
                io.ktor.client.plugins.sse.c_2.p(
                    HorizontalRowStaticLay,
                    `$composer`,
                    HorizontalRowStaticLay,
                    `set$iv`
                )
            }
            Updater<ComposeUiNode>(`$composer`).set(
                `modifier$iv`,
                ComposeUiNode.SetModifier
            )
            val `$this$Box` = LocalContentColor
            // Reading contentColor.value here ties this composition to the animation, and
            // background runs with that color as LocalContentColor.
            CompositionLocalProvider(
                `$this$Box` provides contentColor.value,
                this.background,
                `$composer`,
                8
            )
            `$composer`.endNode()
            return
        }
        `$composer`.skipToGroupEnd()
    }
}
