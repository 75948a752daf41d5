/*
 * Draws dialog content as composable lambdas chosen by kind. Kinds 0 and 1 each emit one layout
 * node holding fixed explanatory text, a text input showing valueState and an error line from
 * errorState. Any other kind passes a ResetStateAction and ReviewDialogButtons.dismissContent to
 * K.R0_2.g. Each pass first checks the changed bits and jumps to the group end when nothing needs
 * redrawing. Callbacks are kept in the composer's slots, so they are built on the first pass and
 * reused afterwards.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.ResetStateAction
import app.ui2.StateTextSetter
import theme.ErrorTextColor
import theme.ItemSpacing
import K.c
import K.g
import K.l
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * All kinds share valueState and errorState: kinds 0 and 1 read both while drawing, and other
 * kinds only hand them to ResetStateAction.
 */
class OrderDetailsContent(
    private val valueState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        // kind is fixed at construction, so one instance always draws the same branch.
        when (kind) {
            0 -> {
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                // Worked check: with changed = 2 or 6 and a skipping composer, the body is
                // skipped; with changed = 0 or 3, or a composer that is not skipping, it is
                // redrawn.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Column layout node: measure policy, locals, key hash and modifier are set on the node.
                    val measurePolicy = u.s_2.a(Arrangement.spacedBy(ItemSpacing.dp), Alignment.Start, composer, 6)
                    val hash: Int = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    val factory = x0.j_2.b
                    composer.startReusableNode()
                    // Exactly one of createNode or useNode follows startReusableNode: a new node
                    // is made only on first insertion, and otherwise the node already at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    N.d_2.N(composer, measurePolicy, x0.j_2.f)
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setKeyHash = x0.j_2.g
                    // The key hash is pushed only on insertion or when the slot's stored value
                    // differs from the current hash, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                    }
                    N.d_2.N(composer, modifier, x0.j_2.d)
                    val typographyLocal = K.D1_2.a
                    // The fixed explanatory text above the input is the same on every pass and
                    // takes its style from the value consumed through typographyLocal.
                    K.v1_2.b(
                        "\u0628\u0639\u062f \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0627\u0646\u06a9\u06cc\u060c \u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0631\u0648 (\u0627\u06af\u0647 \u062f\u0627\u0631\u06cc) \u0648\u0627\u0631\u062f \u06a9\u0646 \u062a\u0627 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0628\u0634\u0647.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(typographyLocal) as K.C1_2).l,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    // Reading valueState during composition ties this lambda to that state, so a
                    // change to it brings another pass that hands the input the new text.
                    val value = valueState.value
                    val fieldModifier = androidx.compose.foundation.layout.c_2.a
                    val shape = (composer.consume(K.b1_2.a) as K.a1_2).c
                    // No inputs are compared, so the StateTextSetter built on the first pass is
                    // stored in the slot and returned unchanged on every later pass.
                    composer.startReplaceableGroup(-1701152601)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = StateTextSetter(29, valueState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChanged = remembered as (String) -> Unit
                    composer.endReplaceableGroup()
                    // Passes true at the position where kind 1 passes false; otherwise the two
                    // calls differ only in the value and callback, the label and the trailing int
                    // arguments.
                    K.I0_2.a(
                        value,
                        onChanged,
                        fieldModifier,
                        false,
                        false,
                        null,
                        ReviewDialogLabels.trackingCodeLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        shape,
                        null,
                        composer,
                        1573296,
                        12582912,
                        0,
                        6160312,
                    )
                    // A null errorState hides the error line; an empty string still emits a text
                    // element with nothing in it.
                    val text: String? = errorState.value
                    // The group is opened and closed whether or not the error shows, so the slots
                    // after it keep the same layout when the error appears or clears.
                    composer.startReplaceableGroup(-1701142910)
                    if (text != null) {
                        K.v1_2.b(
                            text,
                            null,
                            ErrorTextColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.consume(typographyLocal) as K.C1_2).l,
                            composer,
                            384,
                            0,
                            65530,
                        )
                    }
                    composer.endReplaceableGroup()
                    // Closes the node opened by startReusableNode; the drawing path must reach
                    // this call once it has opened the node.
                    composer.endNode()
                } else {
                    // Nothing changed and the composer allows skipping, so the previous output is
                    // kept as it was.
                    composer.skipToGroupEnd()
                }
            }

            // Same layout node as kind 0; it differs in the explanatory text, the label
            // rejectReasonLabel, the TextStateUpdater callback and one boolean argument of
            // K.I0_2.a.
            1 -> {
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    val measurePolicy = u.s_2.a(Arrangement.spacedBy(ItemSpacing.dp), Alignment.Start, composer, 6)
                    val hash: Int = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    val factory = x0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    N.d_2.N(composer, measurePolicy, x0.j_2.f)
                    N.d_2.N(composer, localMap, x0.j_2.e)
                    val setKeyHash = x0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        io.ktor.client.plugins.sse.c_2.p(hash, composer, hash, setKeyHash)
                    }
                    N.d_2.N(composer, modifier, x0.j_2.d)
                    val typographyLocal = K.D1_2.a
                    K.v1_2.b(
                        "\u0628\u0627 \u0631\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u060c \u0645\u0628\u0644\u063a \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u06a9\u0627\u0631\u0628\u0631 \u0628\u0631\u0645\u06cc\u200c\u06af\u0631\u062f\u0647 \u0648 \u0647\u0645\u06cc\u0646 \u062f\u0644\u06cc\u0644 \u0628\u0647\u0634 \u0646\u0634\u0648\u0646 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0647.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(typographyLocal) as K.C1_2).l,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    val value = valueState.value
                    val inputWrapperModifier = androidx.compose.foundation.layout.c_2.a
                    val shape = (composer.consume(K.b1_2.a) as K.a1_2).c
                    composer.startReplaceableGroup(-1701105295)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        // valueState is passed as MutableState<Any?>. As with the setter in kind
                        // 0, the updater is built once and then reused from the slot.
                        remembered = TextStateUpdater(0, valueState as MutableState<Any?>)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChanged = remembered as (String) -> Unit
                    composer.endReplaceableGroup()
                    K.I0_2.a(
                        value,
                        onChanged,
                        inputWrapperModifier,
                        false,
                        false,
                        null,
                        ReviewDialogLabels.rejectReasonLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        shape,
                        null,
                        composer,
                        1573296,
                        0,
                        0,
                        6291384,
                    )
                    // As in kind 0, only a non-null error shows text, and the surrounding group
                    // keeps the slot layout the same whether or not it does.
                    val text: String? = errorState.value
                    composer.startReplaceableGroup(-1701097054)
                    if (text != null) {
                        K.v1_2.b(
                            text,
                            null,
                            ErrorTextColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.consume(typographyLocal) as K.C1_2).l,
                            composer,
                            384,
                            0,
                            65530,
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind other than 0 or 1 draws no input and reads neither state; it only
                // supplies the remembered action and ReviewDialogButtons.dismissContent to
                // K.R0_2.g.
                val composer: Composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(61080457)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        // Built once with valueState, errorState and kind 3, so later passes reuse
                        // the same instance instead of building a new one each time.
                        remembered = ResetStateAction(valueState, errorState, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any
                    composer.endReplaceableGroup()
                    K.R0_2.g(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ReviewDialogButtons.dismissContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit, whatever it drew.
        return Unit
    }
}
