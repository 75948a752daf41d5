/*
 * Renders one of three Compose bodies chosen by kind, each inside a padded, vertically spaced
 * column node built by hand through the composer: create or reuse the node, then write policy,
 * locals, key hash and modifier. The constructor fields change meaning per kind: a title, subtitle
 * text and nested composable for 0; an end date and two text states for 1; a claim callback, a
 * round and a cancel callback for 2. Callbacks handed to children sit in remembered slots so they
 * stay the same instance across recompositions.
 */
package app.ui2

import format.AppStrings
import ir.velmetix.app.data.BundleRound
import java.time.LocalDate
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowItems
import layout.RowPolicies
import material.AppButtons
import androidx.compose.material3.Shapes
import app.compose.ui.AppText
import app.compose.ui.AppTextField
import app.compose.ui.AppTypography
import material.ShapesLocal
import app.compose.ui.TypographyLocal
import node.NodeOps
import runtime.ComposeContext
import runtime.NodeUpdates
import runtime.Slots
import runtime.ValueState
import theme.AppColors
import theme.Dimens
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import widgets.QuickRangeRow
import app.compose.ui.body
import app.compose.ui.heading
import app.compose.ui.hint
import app.compose.ui.render
import layout.create
import layout.spaced
import layout.weighted
import material.key
import node.setKeyHash
import node.setPolicy
import runtime.beginGroup
import runtime.beginNode
import runtime.canSkip
import runtime.endGroup
import runtime.groupKeyHash
import runtime.isInserting
import runtime.localsMap
import runtime.read
import runtime.remembered
import runtime.reuseNode
import runtime.skipRest
import runtime.storeRemembered
import ui.instance

/**
 * Composable content picked by [kind]: a titled section with a subtitle or a
 * nested block (0), an editor for a Gregorian date range with quick ranges (1),
 * and the claim / cancel actions of an unfinished round (2).
 */
class DateRangeContent(
    val selectedEnd: Any?,
    val singleDay: Boolean,
    val draftStart: Any?,
    val draftEnd: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the kind-2 content, where selectedEnd holds the claim callback, draftStart the round
     * and draftEnd the cancel callback, and singleDay true disables both buttons.
     */
    constructor(
        singleDay: Boolean,
        selectedEnd: Function1<*, *>,
        draftStart: BundleRound,
        draftEnd: Function1<*, *>
    ) : this(selectedEnd, singleDay, draftStart, draftEnd, 2)

    /**
     * p1 is the composer and p2 the change flags; each branch casts the fields to the types its
     * kind expects, so a field of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty is the marker a remembered slot holds before anything is stored; rowScope and
        // baseModifier are shared by every branch for weights and modifiers.
        val empty = Slots.empty
        val rowScope = RowItems.instance
        val baseModifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                val composer = p1 as ComposeContext
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer allows it: flags 6 give 6 and 3 = 2, so it can skip, while flags 7 give
                // 3 and the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.g(baseModifier, Dimens.padding)
                    val columnPolicy = ColumnPolicies.create(Arrangements.spaced(Dimens.gapSmall), Alignments.columnAlignment, composer, 6)
                    val keyHash = composer.groupKeyHash
                    val locals = composer.localsMap()
                    val resolvedModifier = Modifiers.resolve(composer, modifier)
                    val factory = NodeOps.factory
                    // While inserting, the composer builds a fresh node from the factory; on
                    // recomposition it reuses the node already in the slot table, and the writes
                    // below update it.
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdates.write(composer, columnPolicy, NodeOps.setPolicy)
                    NodeUpdates.write(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current group key hash.
                    if (composer.isInserting || composer.remembered() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.write(composer, resolvedModifier, NodeOps.setModifier)
                    val typographyKey = TypographyLocal.key
                    val heading = (composer.read(typographyKey) as AppTypography).heading
                    // The title comes from selectedEnd, drawn in the heading style of the current
                    // typography.
                    AppText.render(selectedEnd as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, heading, composer, 0, 0, 65534)
                    // singleDay picks either a muted subtitle from draftStart or the composable in
                    // draftEnd, called with the composer and zero flags; each choice has its own
                    // group key, so switching replaces the content instead of mixing slots.
                    if (singleDay) {
                        composer.beginGroup(608263405)
                        val body = (composer.read(typographyKey) as AppTypography).body
                        val color = AppColors.muted
                        AppText.render(draftStart as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 384, 0, 65530)
                        composer.endGroup(false)
                    } else {
                        composer.beginGroup(608372401)
                        (draftEnd as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                        composer.endGroup(false)
                    }
                    // Closes the column node opened above.
                    composer.endGroup(true)
                }
            }
            1 -> {
                val composer = p1 as ComposeContext
                // Same skip test as kind 0 written inverted: the body runs unless the low bits
                // equal 2 and the composer can skip.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.canSkip()) {
                    val modifier = androidx.compose.foundation.layout.a_2.g(baseModifier, Dimens.padding)
                    val gap = Dimens.gapMedium
                    // The outer column and the inner row both use the medium gap.
                    val columnPolicy = ColumnPolicies.create(Arrangements.spaced(gap), Alignments.columnAlignment, composer, 6)
                    val keyHash = composer.groupKeyHash
                    val locals = composer.localsMap()
                    val resolvedModifier = Modifiers.resolve(composer, modifier)
                    val factory = NodeOps.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdates.write(composer, columnPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.write(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.isInserting || composer.remembered() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.write(composer, resolvedModifier, setModifier)

                    // Row holding the start and end text fields
                    val rowPolicy = RowPolicies.create(Arrangements.spaced(gap), Alignments.rowAlignment, composer, 6)
                    // The row node is built the same way as the column, reusing the factory and
                    // setters fetched above.
                    val rowKeyHash = composer.groupKeyHash
                    val rowLocals = composer.localsMap()
                    val rowModifier = Modifiers.resolve(composer, baseModifier)
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdates.write(composer, rowPolicy, setPolicy)
                    NodeUpdates.write(composer, rowLocals, setLocals)
                    if (composer.isInserting || composer.remembered() != rowKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.write(composer, rowModifier, setModifier)
                    // Here draftStart and draftEnd are the start and end text states; each field
                    // shows the current value and takes an equal weighted share of the row width.
                    val startState = draftStart as ValueState
                    val start = startState.value as String
                    val startModifier = rowScope.weighted(baseModifier, true)
                    val shapesKey = ShapesLocal.key
                    val startShape = (composer.read(shapesKey) as Shapes).medium
                    composer.beginGroup(1062599896)
                    // The setter is created only while the slot still holds the empty marker, so
                    // the field keeps one callback instance for the life of this group.
                    var startSetter = composer.remembered()
                    if (startSetter === empty) {
                        startSetter = StateTextSetter(15, startState)
                        composer.storeRemembered(startSetter)
                    }
                    val onStartChange = startSetter as Function1<*, *>
                    composer.endGroup(false)
                    AppTextField.render(start, onStartChange, startModifier, false, false, null, FieldLabels.startLabel, null, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, startShape, null, composer, 1572912, 12582912, 0, 6160312)
                    val endState = draftEnd as ValueState
                    val end = endState.value as String
                    val endModifier = rowScope.weighted(baseModifier, true)
                    val endShape = (composer.read(shapesKey) as Shapes).medium
                    composer.beginGroup(1062611190)
                    var endSetter = composer.remembered()
                    if (endSetter === empty) {
                        endSetter = StateTextSetter(16, endState)
                        composer.storeRemembered(endSetter)
                    }
                    val onEndChange = endSetter as Function1<*, *>
                    composer.endGroup(false)
                    AppTextField.render(end, onEndChange, endModifier, false, false, null, FieldLabels.endLabel, null, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, endShape, null, composer, 1572912, 12582912, 0, 6160312)
                    // Closes the row node; the quick ranges and hint below go straight into the
                    // column.
                    composer.endGroup(true)

                    // Quick ranges end on the selected date and reach back the given number of days
                    val endDate = selectedEnd as LocalDate
                    // Each (days, label) option starts days - 1 before the end date, so both ends
                    // count: 7 days starts 6 days earlier, and 1 day starts on the end date
                    // itself; toString gives the ISO year-month-day form.
                    val quickRanges = QuickRanges.options.map { (days, label) ->
                        Pair(endDate.minusDays(days - 1L).toString(), label)
                    }
                    val current = startState.value as String
                    composer.beginGroup(-1753357335)
                    // The select callback captures endDate, so it is rebuilt whenever the end date
                    // changes as well as on first use; otherwise it would keep filling ranges from
                    // an old date.
                    val dateChanged = composer.changed(endDate)
                    var select = composer.remembered()
                    if (dateChanged || select === empty) {
                        select = RangeSelectAction(endDate, startState, endState, 0)
                        composer.storeRemembered(select)
                    }
                    val onSelectQuickRange = select as Function1<*, *>
                    composer.endGroup(false)
                    QuickRangeRow.render(quickRanges, current, onSelectQuickRange, composer, 0)
                    // When singleDay is false, a format hint is shown in the warning color; when
                    // true, a muted summary shows both field values formatted through AppStrings
                    // and joined by the word for "to".
                    if (!singleDay) {
                        composer.beginGroup(1480578561)
                        val hint = (composer.read(TypographyLocal.key) as AppTypography).hint
                        AppText.render("تاریخ را به شکل ۲۰۲۶-۰۸-۲۰ (سال-ماه-روز میلادی) بنویس.", null, AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hint, composer, 390, 0, 65530)
                        composer.endGroup(false)
                    } else {
                        composer.beginGroup(1480865714)
                        // Both states are read as String, so formatDate receives whatever text the
                        // fields currently hold.
                        val summary = AppStrings.formatDate(startState.value as String) + " تا " +
                                AppStrings.formatDate(endState.value as String)
                        val hint = (composer.read(TypographyLocal.key) as AppTypography).hint
                        AppText.render(summary, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hint, composer, 384, 0, 65530)
                        composer.endGroup(false)
                    }
                    // Closes the column node.
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
            }
            else -> {
                // Kind 2 reads selectedEnd as the claim callback, draftStart as the round and
                // draftEnd as the cancel callback.
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.g(baseModifier, Dimens.padding)
                    val gap = Dimens.gapMedium
                    val columnPolicy = ColumnPolicies.create(Arrangements.spaced(gap), Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.groupKeyHash
                    val locals = composer.localsMap()
                    val resolvedModifier = Modifiers.resolve(composer, modifier)
                    val factory = NodeOps.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdates.write(composer, columnPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.write(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.isInserting || composer.remembered() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.write(composer, resolvedModifier, setModifier)
                    val body = (composer.read(TypographyLocal.key) as AppTypography).body
                    // The text says the round is not full yet and offers to claim its empty lines
                    // under the user's own name for free, with no settlement, so the round becomes
                    // final, or to cancel the whole period.
                    AppText.render("این جین هنوز پر نشده. می\u200cتوانی خط\u200cهای خالی را با نام خودت بردار (رایگان، بدون تسویه) تا جین قطعی شود، یا این دوره را کامل لغو کنی.",
                            null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer,
                            6, 0, 65530)

                    // Row holding the claim and cancel buttons
                    val rowPolicy = RowPolicies.create(Arrangements.spaced(gap), Alignments.rowAlignment, composer, 0)
                    val rowKeyHash = composer.groupKeyHash
                    val rowLocals = composer.localsMap()
                    val rowModifier = Modifiers.resolve(composer, baseModifier)
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdates.write(composer, rowPolicy, setPolicy)
                    NodeUpdates.write(composer, rowLocals, setLocals)
                    if (composer.isInserting || composer.remembered() != rowKeyHash) {
                        io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.write(composer, rowModifier, setModifier)
                    // Both buttons share this flag, so singleDay true disables claim and cancel
                    // together.
                    val enabled = !singleDay
                    val shapesKey = ShapesLocal.key
                    val claimShape = (composer.read(shapesKey) as Shapes).medium
                    val claimModifier = rowScope.weighted(baseModifier, true)
                    composer.beginGroup(-1699433207)
                    val onClaim = selectedEnd as Function1<*, *>
                    // The claim action is rebuilt when either the callback or the round instance
                    // changes, so it never pairs a new callback with an old round; the
                    // non-short-circuit or makes both changed checks run every time, keeping the
                    // composer's slots in step.
                    val claimChanged = composer.changedInstance(onClaim)
                    val round = draftStart as BundleRound
                    val claimDirty = claimChanged or composer.changedInstance(round)
                    var claim = composer.remembered()
                    if (claimDirty || claim === empty) {
                        // The same wrapper type serves both buttons, and only its last argument
                        // tells claim (1) from cancel (2).
                        claim = RoundIdCallback(onClaim, round, 1)
                        composer.storeRemembered(claim)
                    }
                    val claimAction = claim as Function0<*>
                    composer.endGroup(false)
                    AppButtons.primary(claimAction, claimModifier, enabled, claimShape, null, null, null, null, null, RoundActionLabels.claim, composer, 805306368, 496)
                    val cancelShape = (composer.read(shapesKey) as Shapes).medium
                    val cancelModifier = rowScope.weighted(baseModifier, true)
                    composer.beginGroup(-1699420891)
                    val onCancel = draftEnd as Function1<*, *>
                    // Same rebuild rule as the claim action, applied to the cancel callback and
                    // the same round.
                    val cancelDirty = composer.changedInstance(onCancel) or composer.changedInstance(round)
                    var cancel = composer.remembered()
                    if (cancelDirty || cancel === empty) {
                        cancel = RoundIdCallback(onCancel, round, 2)
                        composer.storeRemembered(cancel)
                    }
                    val cancelAction = cancel as Function0<*>
                    composer.endGroup(false)
                    AppButtons.secondary(cancelAction, cancelModifier, enabled, cancelShape, null, null, null, null, null, RoundActionLabels.cancel, composer, 805306368, 496)
                    composer.endGroup(true)
                    // The first call closes the row node and the second closes the column node.
                    composer.endGroup(true)
                }
            }
        }
        // Every kind returns Unit, since its output is emitted through the composer.
        return Unit
    }
}
