/*
 * Lays out a column holding a heading, one decimal-keyboard text field, a row of two
 * number-keyboard fields, up to four conditional messages and a save button. The three fields read
 * their text from percentText, minFeeText and maxFeeText. They report edits through remembered
 * FieldUpdater objects that also receive savedState. Validity arrives from outside as percentValid
 * and capValid: it decides which messages appear and, together with savingState, whether the
 * button is enabled. Pressing the button invokes a remembered SaveFeeSettings, which is handed the
 * percent value, scope, repository and the error, saving, saved and field states.
 */
package app.ui2

import components.LambdaContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import layout.Arrangement
import layout.Column
import layout.Row
import layout.RowScopeInstance
import layout.weight
import material.MaterialComponents
import material.TextFields
import material.Texts
import material.button
import material.outlinedTextField
import material.shapes
import material.typography
import node.ComposeUiNodeCompanion
import lambda.ComposableLambdas
import repository.Repository
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState
import runtime.Updater
import runtime.changedBoolean
import runtime.compositeKeyHash
import runtime.empty
import runtime.end
import theme.AppColors
import theme.Dimens
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import ui.instance

/**
 * Platform fee form: percent, minimum and maximum fields, validation messages and a save button.
 */
class PasswordFieldsContent(
    val percentValid: Boolean,
    val capValid: Boolean,
    val percentValue: Double?,
    val scope: CoroutineScope,
    val repository: Repository,
    val percentText: MutableState<Any?>,
    val savedState: MutableState<Any?>,
    val minFeeText: MutableState<Any?>,
    val maxFeeText: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val savingState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // p1 must be a Composer and p2 a Number. Skipping happens only when p2 and 3 equals 2 and
        // the composer is skipping. For example, p2 = 2 allows it, while p2 = 3 or p2 = 0 always
        // composes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, Dimens.paddingV)
            val spacing = Dimens.spacing
            val columnPolicy = Column.measurePolicy(Arrangement.spacedBy(spacing), Alignment.start, composer, 6)
            val keyHash = composer.compositeKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifier.materialize(composer, paddedModifier)
            val factory = ComposeUiNodeCompanion.constructor
            // The column node is created on first insertion and reused afterwards. The Updater.set
            // calls below apply to this node, so they must follow this step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals
            Updater.set(composer, locals, setLocals)
            val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            // The key-hash call runs only when inserting or when the remembered value differs from
            // the current key hash, so an unchanged node does not repeat it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                io.ktor.client.plugins.sse.c_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeCompanion.setModifier
            Updater.set(composer, materialized, setModifier)
            // Heading text in the small title style; it does not depend on any state.
            Texts.text("\u06a9\u0627\u0631\u0645\u0632\u062f \u067e\u0644\u062a\u0641\u0631\u0645", null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialComponents.typography(composer).titleSmall,
                composer, 6, 0, 65534)

            // percent field (decimal keyboard)
            val percentText = this.percentText
            // The field state must hold a non-null String; any other value makes this cast throw.
            val percentInput = percentText.value as String
            val decimalKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val percentShape = MaterialComponents.shapes(composer).medium
            composer.startReplaceGroup(-308744223)
            var percentChange = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            val savedState = this.savedState
            // The updater is created only when the slot is empty, on first composition, and is
            // then kept without being rebuilt. It therefore holds the percentText and savedState
            // objects seen at that time.
            if (percentChange === empty) {
                percentChange = FieldUpdater(percentText, savedState, 1)
                composer.updateRememberedValue(percentChange)
            }
            composer.end(false)
            TextFields.outlinedTextField(percentInput, percentChange as (String) -> Unit, fillWidth, false, false, null,
                FeeLabels.percent, null, null, null, null, null, null, false, null, decimalKeyboard, null, true, 0, 0, null,
                percentShape, null, composer, 1573296, 12779520, 0, 6127544)

            // minimum and maximum fields side by side
            val rowPolicy = Row.measurePolicy(Arrangement.spacedBy(spacing), Alignment.top, composer, 6)
            val rowKeyHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifier.materialize(composer, modifier)
            // Second node: a row nested inside the still-open column, set up in the same order as
            // the column node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy)
            Updater.set(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.set(composer, rowModifier, setModifier)
            val rowScope = RowScopeInstance.instance
            val minFeeText = this.minFeeText
            val minFeeInput = minFeeText.value as String
            val minFeeKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            // Both row fields get the same weight call on the unpadded modifier, so the row treats
            // them alike.
            val minFeeModifier = rowScope.weight(modifier, true)
            val minFeeShape = MaterialComponents.shapes(composer).medium
            composer.startReplaceGroup(861101857)
            var minFeeChange = composer.rememberedValue()
            if (minFeeChange === empty) {
                // Same remember-once pattern as the percent field. Each updater gets a distinct
                // last argument: 1 for percent, 2 for minimum, 3 for maximum.
                minFeeChange = FieldUpdater(minFeeText, savedState, 2)
                composer.updateRememberedValue(minFeeChange)
            }
            composer.end(false)
            TextFields.outlinedTextField(minFeeInput, minFeeChange as (String) -> Unit, minFeeModifier, false, false, null,
                FeeLabels.minimum, null, null, null, null, null, null, false, null, minFeeKeyboard, null, true, 0, 0, null,
                minFeeShape, null, composer, 1572912, 12779520, 0, 6127544)
            val maxFeeText = this.maxFeeText
            val maxFeeInput = maxFeeText.value as String
            val maxFeeKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            val maxFeeModifier = rowScope.weight(modifier, true)
            val maxFeeShape = MaterialComponents.shapes(composer).medium
            composer.startReplaceGroup(861117153)
            var maxFeeChange = composer.rememberedValue()
            if (maxFeeChange === empty) {
                maxFeeChange = FieldUpdater(maxFeeText, savedState, 3)
                composer.updateRememberedValue(maxFeeChange)
            }
            composer.end(false)
            TextFields.outlinedTextField(maxFeeInput, maxFeeChange as (String) -> Unit, maxFeeModifier, false, false, null,
                FeeLabels.maximum, null, null, null, null, null, null, false, null, maxFeeKeyboard, null, true, 0, 0, null,
                maxFeeShape, null, composer, 1572912, 12779520, 0, 6127544)
            // Closes the row node. The column stays open for the messages and button below.
            composer.end(true)

            // Each conditional message sits in its own replace group, which is started and ended
            // whether or not the text is drawn.
            composer.startReplaceGroup(-308697010)
            val percentValid = this.percentValid
            // Shown only when the percent is invalid and its text is not blank, so an empty field
            // shows no error. Text "" hides the message even with percentValid false, while "abc"
            // with percentValid false shows it.
            if (!percentValid && !(percentText.value as String).isBlank()) {
                val errorStyle = MaterialComponents.typography(composer).labelSmall
                Texts.text("\u062f\u0631\u0635\u062f \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f0 \u062a\u0627 \u06f3\u06f0 \u0628\u0627\u0634\u062f (\u062d\u062f\u0627\u06a9\u062b\u0631 \u062f\u0648 \u0631\u0642\u0645 \u0627\u0639\u0634\u0627\u0631).",
                    null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                    composer, 390, 0, 65530)
            }
            composer.end(false)
            composer.startReplaceGroup(-308689740)
            val capValid = this.capValid
            // Unlike the percent message, this one ignores blank fields and appears whenever
            // capValid is false.
            if (!capValid) {
                val errorStyle = MaterialComponents.typography(composer).labelSmall
                Texts.text("\u0633\u0642\u0641 \u06a9\u0627\u0631\u0645\u0632\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u06a9\u0627\u0631\u0645\u0632\u062f \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.",
                    null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                    composer, 390, 0, 65530)
            }
            composer.end(false)
            val errorMessage = this.errorMessage
            // errorMessage may hold null, which hides the text. A non-null value that is not a
            // String makes the cast throw.
            val errorText = errorMessage.value as String?
            composer.startReplaceGroup(-308683059)
            if (errorText != null) {
                Texts.text(errorText, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialComponents.typography(composer).bodySmall, composer, 384, 0, 65530)
            }
            composer.end(false)
            composer.startReplaceGroup(-308679877)
            // savedState must hold a non-null Boolean; true shows the text in AppColors.success.
            if (savedState.value as Boolean) {
                val savedStyle = MaterialComponents.typography(composer).labelSmall
                Texts.text("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u2713", null, AppColors.success, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, savedStyle, composer, 390, 0, 65530)
            }
            composer.end(false)

            // save action is remembered until its inputs change
            composer.startReplaceGroup(-308675800)
            val percentValue = this.percentValue
            val scope = this.scope
            val repository = this.repository
            // The action is rebuilt when percentValue, capValid, scope or repository change.
            // percentValid is not among these inputs; it only gates the button below.
            val inputsChanged = composer.changed(percentValue) or composer.changedBoolean(capValid) or
                composer.changedInstance(scope) or composer.changedInstance(repository)
            var saveAction = composer.rememberedValue()
            val savingState = this.savingState
            // The action is also built when the slot is empty, so the first composition always has
            // one to hand to the button.
            if (inputsChanged || saveAction === empty) {
                saveAction = SaveFeeSettings(percentValue, capValid, scope, errorMessage, savingState, savedState,
                    minFeeText, maxFeeText, repository)
                composer.updateRememberedValue(saveAction)
            }
            composer.end(false)
            // The button is enabled only when not saving and both checks pass. For example,
            // savingState false, percentValid true and capValid false leave it disabled.
            // savingState must hold a non-null Boolean.
            MaterialComponents.button(saveAction as () -> Unit, null,
                !(savingState.value as Boolean) && percentValid && capValid, MaterialComponents.shapes(composer).medium,
                null, null, null, null, null,
                ComposableLambdas.rememberLambda(935459428, LambdaContent(17, savingState), composer), composer,
                805306368, 498)
            // Closes the column node opened at the start of the else branch.
            composer.end(true)
        }
        return Unit
    }
}
