/*
 * Draws one horizontal row for a ToneAction: its icon property as a title, its label as a subtitle
 * in subtitleColor, then a chip row built from its badge and a spacer. The row receives the padded
 * full-width modifier and uses Dimens.paddingV as the gap between children. Text styles come from
 * the typography read through LocalTypography. A single node is built and closed before Unit is
 * returned.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import components.Components
import layout.Arrangement
import layout.Row
import layout.RowScopeInstance
import layout.weight
import material.Texts
import androidx.compose.material3.Typography
import material.TypographyKt
import node.ComposeUiNodeCompanion
import runtime.Composer
import runtime.compositeKeyHash
import runtime.end
import runtime.Updater
import theme.Dimens
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import ui.centerVertically
import ui.instance
import widgets.ResultUtils

/**
 * One row: title, subtitle in the given color, and the item's chips.
 */
class SpecItemContent(val spec: ToneAction, val subtitleColor: Long) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The group is skipped only when p2 and 3 equals 2 while the composer is skipping. For
        // example, p2 = 2 may skip, while p2 = 1 always composes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val paddingH = Dimens.paddingH
            val paddingV = Dimens.paddingV
            val paddedModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, paddingH, paddingV)
            // paddingV is passed here again, as the gap between the row's children.
            val rowPolicy = Row.measurePolicy(Arrangement.spacedBy(paddingV), Alignment.centerVertically, composer, 48)
            val keyHash = composer.compositeKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifier.materialize(composer, paddedModifier)
            val factory = ComposeUiNodeCompanion.constructor
            // The node is created on first insertion and reused afterwards; the Updater.set calls
            // below configure it, so they must follow this step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy)
            Updater.set(composer, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals)
            val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, materialized, ComposeUiNodeCompanion.setModifier)
            val rowScope = RowScopeInstance.instance
            val spec = this.spec
            // The title text comes from the icon property of the ToneAction.
            val title = spec.icon
            val typographyLocal = TypographyKt.LocalTypography
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).titleMedium, composer, 0, 0, 65534)
            val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
            // The subtitle is the only child given a weight; the title, chips and spacer are not.
            val weightedModifier = rowScope.weight(modifier, true)
            Texts.text(spec.label, weightedModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                0, null, subtitleStyle, composer, 0, 3120, 55288)
            // The chips and then the spacer follow the subtitle, so they come last in the row.
            Components.chipRow(spec.badge, 0, composer, null)
            ResultUtils.spacer(0, composer)
            // Closes the row node started above.
            composer.end(true)
        }
        return Unit
    }
}
