/*
 * Renders a list in one of three layouts chosen by kind and returns Unit in every case. Kind 0
 * builds a column that passes each element, cast to ToneAction, to ResultUtils.item, with a
 * divider before every element but the first. Kind 1 builds no node and only shows the element
 * count as text. Any other kind builds a spaced column with a heading and one row per Spec,
 * showing its key in a muted color and its value in medium weight. Each branch checks the same
 * skip condition before building anything.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui2

import ir.velmetix.app.data.Spec
import layout.Arrangement
import layout.Column
import layout.Row
import androidx.compose.material3.ColorScheme
import material.ColorSchemeKt
import material.MaterialComponents
import material.Texts
import androidx.compose.material3.Typography
import material.TypographyKt
import androidx.compose.ui.text.font.FontWeight
import node.ComposeUiNodeCompanion
import runtime.Composer
import runtime.compositeKeyHash
import runtime.end
import runtime.Updater
import theme.AppColors
import theme.Dimens
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import ui.instance
import widgets.ResultUtils

/**
 * Renders a list in one of three forms: items separated by dividers, the item count,
 * or a titled list of name/value spec rows.
 */
class SpecListContent(val kind: Int, val specs: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = ModifierCompanion.instance
        val specs: List<*> = specs
        // kind is only compared with 0 and 1, so any other value, such as 2 or -1, takes the
        // spec-rows layout.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped when p2 and 3 equals 2 while the composer is skipping. For
                // example, p2 = 3 always composes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = Column.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifier.materialize(composer, modifier)
                    val factory = ComposeUiNodeCompanion.constructor
                    // Column node for kind 0. It is created on first insertion and reused
                    // afterwards, then configured by the Updater.set calls below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    // Runs only when inserting or when the remembered value no longer equals the
                    // current key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeUiNodeCompanion.setModifier)
                    // Outer replace group around the loop; it is closed after the last element.
                    composer.startReplaceGroup(-359160692)
                    specs.forEachIndexed { index, item ->
                        composer.startReplaceGroup(-359159199)
                        // divider between consecutive items
                        if (index > 0) {
                            MaterialComponents.horizontalDivider(null, 0.0f, AppColors.divider, composer, 0)
                        }
                        composer.end(false)
                        // Every element must be a ToneAction, otherwise this cast throws
                        // ClassCastException.
                        ResultUtils.item(item as ToneAction, composer, 0)
                    }
                    composer.end(false)
                    // Closes the column node; the outer replace group was closed just before.
                    composer.end(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Counts elements without reading them, so an empty list shows 0 and elements
                    // of any type are accepted.
                    Texts.text(specs.size.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any other kind: a column whose modifier gets Dimens.paddingH and whose
                    // children are spaced by Dimens.spacing.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.paddingH)
                    val measurePolicy = Column.measurePolicy(Arrangement.spacedBy(Dimens.spacing), Alignment.start, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ComposedModifier.materialize(composer, paddedModifier)
                    val factory = ComposeUiNodeCompanion.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNodeCompanion.setResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, ComposeUiNodeCompanion.setModifier)
                    // Heading in the small title style, drawn even when the list is empty.
                    Texts.text("\u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyKt.LocalTypography) as Typography).titleSmall, composer, 6, 0, 65534)
                    composer.startReplaceGroup(568292185)
                    // The unchecked cast lets any list through, but each element must be a Spec
                    // when it is reached, otherwise the iteration throws ClassCastException.
                    for (spec in specs as List<Spec>) {
                        val fillWidth = androidx.compose.foundation.layout.c_2.a
                        val rowPolicy = Row.measurePolicy(Arrangement.start, Alignment.top, composer, 6)
                        val rowKeyHash = composer.compositeKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = ComposedModifier.materialize(composer, fillWidth)
                        val rowFactory = ComposeUiNodeCompanion.constructor
                        // One row node per spec, set up in the same order as the column node and
                        // closed at the end of the loop body.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                        Updater.set(composer, rowLocals, ComposeUiNodeCompanion.setResolvedCompositionLocals)
                        val rowSetKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        Updater.set(composer, rowModifier, ComposeUiNodeCompanion.setModifier)
                        val name = spec.key
                        // The name is drawn in the color scheme's onSurfaceVariant color with the
                        // small body style.
                        val nameColor = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
                        val typographyLocal = TypographyKt.LocalTypography
                        Texts.text(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 0, 65530)
                        val valueStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                        val valueWeight = FontWeight.Medium
                        // The value uses the medium body style, with FontWeight.Medium passed as
                        // its own argument.
                        Texts.text(spec.value, null, 0L, 0L, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, valueStyle, composer, 196608, 0, 65502)
                        composer.end(true)
                    }
                    // Closes the replace group around the loop; the next line closes the column
                    // node.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
