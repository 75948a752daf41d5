/*
 * Lays out one section of a product form with Jetpack Compose. It reads state holders and snapshot
 * lists that it receives from outside, and it writes to them only through small action objects
 * that it caches in the composer. The section has a column with a heading, two sale-mode options,
 * and description and price inputs. Next comes one of two branches, picked by the sale mode. Any
 * mode other than "simple" shows axis cards, a count field, random lines and an optional bundle
 * summary; "simple" shows minimum quantity, stock and an auto-confirm toggle. Notes and a
 * start/end amount row close the section. Every layout block opened here is closed by a later
 * composer.r(), and every composer.T(...) group by a later composer.s(), so the calls must stay
 * paired whenever content is moved.
 */
package productform

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import K.a
import K.g
import K.i
import K.k
import K.o
import androidx.compose.ui.text.font.FontWeight
import K.n
import N.A
import N.B
import N.K
import N.O
import N.T
import N.X
import N.d
import N.d0
import N.f
import N.g0
import N.getValue
import N.k
import N.l
import N.r
import N.s
import N.x
import app.ui2.FieldSetter
import app.ui2.ListAddAction as ListAppendAction
import app.ui2.ListRemoveAction
import app.ui2.SelectionState as AxisItem
import app.ui2.SettingsHolder as RandomLine
import app.ui2.StateSetter
import app.ui2.StateUpdater as StateClickAction
import v2.Q
import common.SlotContent
import components.FormFields
import format.Formats
import textinput.LineTextSetter
import theme.Palette
import theme.Spacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * The caller supplies all state. The N.c0_2 fields are read with getValue() and are written only
 * by the StateSetter and StateClickAction objects built in invoke. The two SnapshotStateList
 * fields change only through the append and remove actions. bundleSize and hasQuantityAxis are
 * plain values fixed for this instance, so a change to either needs a new instance. As a (Any?,
 * Any?) -> Any? function, it is called with a composer and a changed-flags number.
 */
class SaleTermsContent(
    val axes: SnapshotStateList<AxisItem>,
    val hasQuantityAxis: Boolean,
    val randomLines: SnapshotStateList<RandomLine>,
    val bundleSize: Int,
    val saleMode: N.c0_2,
    val description: N.c0_2,
    val unitPrice: N.c0_2,
    val minQuantity: N.c0_2,
    val stock: N.c0_2,
    val autoConfirm: N.c0_2,
    val perCombinationCount: N.c0_2,
    val totalBundleCount: N.c0_2,
    val notes: N.c0_2,
    val startAmount: N.c0_2,
    val endAmount: N.c0_2
) : (Any?, Any?) -> Any? {

    /**
     * Casts both arguments without checking them. A composerArg that is not an N.p_2, or a changed
     * that is not a Number, throws ClassCastException before anything is laid out. The result is
     * Unit on both paths.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as N.p_2
        // Only the low two bits of changed count here. For example, changed = 6 gives 6 and 3 = 2,
        // so composer.B() is asked and, if it returns true, only composer.O() runs. changed = 7
        // gives 3, which always takes the full layout path.
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val companion = Modifier
            // The outer column is padded by Spacing.large and spaces its children by
            // Spacing.medium. The same spacing value is reused later for the mode row and the
            // simple-mode quantity row.
            val columnModifier = androidx.compose.foundation.layout.a_2.g(companion, Spacing.large)
            val spacing = Spacing.medium
            val columnArrangement = Arrangement.spacedBy(spacing.dp)
            val start = Alignment.Start
            val columnPolicy = u.s_2.a(columnArrangement, start, composer, 6)
            val columnHash = N.d_2.A(composer)
            val columnLocals = composer.x()
            val columnMaterialized = composer.materialize(columnModifier)
            val columnFactory = x0.j_2.a()
            // Every layout block in this method runs the same fixed sequence. It computes a
            // policy, a hash, the locals and a materialized modifier, then calls composer.X() and
            // chooses between composer.l(factory) and composer.g0() on composer.A(). It then calls
            // N.d_2.N with x0.j_2.c(), e() and the hash setter, and finally x0.j_2.d(). Reordering
            // these steps in one copy and not the others would make that block differ from all the
            // rest.
            composer.X()
            if (composer.A()) {
                composer.l(columnFactory)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, columnPolicy, x0.j_2.c())
            N.d_2.N(composer, columnLocals, x0.j_2.e())
            val columnSetHash = x0.j_2.b()
            // The hash setter is called on the composer.A() path, or when the value from
            // composer.K() differs from the hash taken just before this block. Otherwise the
            // stored hash is left as it is.
            if (composer.A() || composer.K() != columnHash) {
                io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, columnSetHash)
            }
            N.d_2.N(composer, columnMaterialized, x0.j_2.d())
            val typographyLocal = K.D1_2.a
            val titleStyle = (composer.k(typographyLocal) as K.C1_2).i
            // The heading uses the typography entry read from K.D1_2.a, field i. titleStyle comes
            // from that same local lookup, which is done once and reused for the other typography
            // reads below.
            K.v1_2.b("\u06f2. \u0634\u0631\u0627\u06cc\u0637 \u0641\u0631\u0648\u0634", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534)

            // Row with the two sale mode options
            val modeRowModifier = androidx.compose.foundation.layout.c_2.b(companion)
            // Both mode options later receive weight(1f, true) from rowScope. With two children,
            // that makes them share this row in equal halves.
            val modeRowArrangement = Arrangement.spacedBy(spacing.dp)
            val top = Alignment.Top
            val modeRowPolicy = u.e0_2.b(modeRowArrangement, top, composer, 6)
            val modeRowHash = N.d_2.A(composer)
            val modeRowLocals = composer.x()
            val modeRowMaterialized = composer.materialize(modeRowModifier)
            val modeRowFactory = x0.j_2.a()
            composer.X()
            if (composer.A()) {
                composer.l(modeRowFactory)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, modeRowPolicy, x0.j_2.c())
            N.d_2.N(composer, modeRowLocals, x0.j_2.e())
            val modeRowSetHash = x0.j_2.b()
            if (composer.A() || composer.K() != modeRowHash) {
                io.ktor.client.plugins.sse.c_2.p(modeRowHash, composer, modeRowHash, modeRowSetHash)
            }
            N.d_2.N(composer, modeRowMaterialized, x0.j_2.d())
            val rowScope = u.h0_2.a
            // The mode is decided by comparing the stored value to the literal "simple". Changing
            // the strings written by the mode click actions means changing these comparisons too.
            val isSimple = saleMode.getValue() == "simple"
            val simpleModifier = with(rowScope) { companion.weight(1f, true) }
            // The click action is built only on a pass where composer.K() returns the N.l_2.a
            // object. On later passes, the stored StateClickAction is cast and reused, so the same
            // object is passed to modeOption each time.
            composer.T(-46970667)
            var simpleClick = composer.K()
            val empty = N.l_2.a
            if (simpleClick === empty) {
                simpleClick = StateClickAction(0, saleMode)
                composer.d0(simpleClick)
            }
            val onSimpleClick = simpleClick as () -> Unit
            composer.s()
            // The call receives three fixed strings, the isSimple flag as the selected state, the
            // weighted modifier and the cached click. No key is checked here, so the action
            // captured on the first pass stays bound to the saleMode holder it saw then.
            SaleTermsParts.modeOption("\ud83d\udce6", "\u0633\u0627\u062f\u0647",
                    "\u0641\u0642\u0637 \u062a\u0639\u062f\u0627\u062f \u0645\u0647\u0645 \u0627\u0633\u062a", isSimple,
                    simpleModifier, onSimpleClick, composer, 197046)
            // isSimple and isBundle are both false when saleMode holds any value other than the
            // two literals. In that case neither option shows as selected, yet the branch further
            // down still treats the mode as not simple.
            val isBundle = saleMode.getValue() == "bundle"
            val bundleModifier = with(rowScope) { companion.weight(1f, true) }
            composer.T(-46960203)
            var bundleClick = composer.K()
            if (bundleClick === empty) {
                bundleClick = StateClickAction(1, saleMode)
                composer.d0(bundleClick)
            }
            val onBundleClick = bundleClick as () -> Unit
            composer.s()
            SaleTermsParts.modeOption("\ud83e\uddf5", "\u062c\u06cc\u0646\u06cc",
                    "\u0641\u0642\u0637 \u062c\u06cc\u0646\u0650 \u06a9\u0627\u0645\u0644 \u0641\u0631\u0648\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                    isBundle, bundleModifier, onBundleClick, composer, 197046)
            // Closes the mode row opened above. The description field that follows is a direct
            // child of the outer column again.
            composer.r()

            val descriptionText = description.getValue()
            val shapesLocal = K.b1_2.a
            // The shape comes from the K.b1_2.a local each time it is needed. Every field in this
            // section therefore follows whatever shape that local provides at the current
            // position.
            val descriptionShape = (composer.k(shapesLocal) as K.a1_2).a()
            val descriptionModifier = androidx.compose.foundation.layout.c_2.b(companion)
            composer.T(965404848)
            var descriptionChange = composer.K()
            if (descriptionChange === empty) {
                // StateSetter is given the description holder and a fixed first argument. Each
                // text field in this method gets its own StateSetter built the same way, with a
                // different first argument and its own holder.
                descriptionChange = StateSetter(12, description)
                composer.d0(descriptionChange)
            }
            val onDescriptionChange = descriptionChange as (String) -> Unit
            composer.s()
            // The description call gets both a label slot and a placeholder slot. Unlike the price
            // field, it gets no keyboard options and no numberTransformation, so free text is
            // accepted.
            K.I0_2.a(descriptionText, onDescriptionChange, descriptionModifier, false, false, null,
                    SaleTermsSlots.descriptionLabel, SaleTermsSlots.descriptionPlaceholder, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, descriptionShape, null, composer, 14156208, 12582912, 0,
                    6160184)

            val priceText = unitPrice.getValue()
            val priceShape = (composer.k(shapesLocal) as K.a1_2).a()
            // A new KeyboardOptions with KeyboardType.Number is built on every pass for each
            // numeric field. Only the on-screen keyboard is asked for digits; the stored text is
            // not checked here.
            val priceKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            // The one numberTransformation from FormFields is shared by the price, count, random
            // line, minimum, stock and amount fields. Changing it changes how all of them display
            // their text.
            val numberTransformation = FormFields.numberTransformation
            val priceModifier = androidx.compose.foundation.layout.c_2.b(companion)
            composer.T(965416417)
            var priceChange = composer.K()
            if (priceChange === empty) {
                // The price setter writes into unitPrice. The bundle summary further down reads
                // that same holder, so typing a price changes the computed total on the next pass.
                priceChange = StateSetter(13, unitPrice)
                composer.d0(priceChange)
            }
            val onPriceChange = priceChange as (String) -> Unit
            composer.s()
            val priceLabel = SaleTermsSlots.unitPriceLabel
            K.I0_2.a(priceText, onPriceChange, priceModifier, false, false, null, priceLabel, null, null, null, null,
                    null, null, false, numberTransformation, priceKeyboard, null, true, 0, 0, null, priceShape, null,
                    composer, 1573296, 12804096, 0, 6111160)
            // A fixed hint line below the price field. Its text does not depend on any state.
            FormFields.hint("\u0642\u06cc\u0645\u062a \u0647\u0631 \u0639\u062f\u062f\u061b \u0642\u06cc\u0645\u062a \u067e\u0644\u06a9\u0627\u0646\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                    null, composer, 6)

            // Re-reads the mode for the main branch. Each branch sits in its own composer.T group
            // with a different constant, so switching mode swaps the whole group of content
            // instead of reusing its slots.
            val isSimpleMode = saleMode.getValue() == "simple"
            val centerVertically = Alignment.CenterVertically
            if (!isSimpleMode) {
                composer.T(-134440826)
                val axesHeaderModifier = androidx.compose.foundation.layout.c_2.b(companion)
                // SpaceBetween pushes the heading text to one end of the header row and the add
                // button to the other.
                val axesHeaderPolicy = u.e0_2.b(Arrangement.SpaceBetween, centerVertically, composer, 54)
                val axesHeaderHash = N.d_2.A(composer)
                val axesHeaderLocals = composer.x()
                val axesHeaderMaterialized = composer.materialize(axesHeaderModifier)
                val axesHeaderFactory = x0.j_2.a()
                composer.X()
                if (composer.A()) {
                    composer.l(axesHeaderFactory)
                } else {
                    composer.g0()
                }
                N.d_2.N(composer, axesHeaderPolicy, x0.j_2.c())
                N.d_2.N(composer, axesHeaderLocals, x0.j_2.e())
                val axesHeaderSetHash = x0.j_2.b()
                if (composer.A() || composer.K() != axesHeaderHash) {
                    io.ktor.client.plugins.sse.c_2.p(axesHeaderHash, composer, axesHeaderHash, axesHeaderSetHash)
                }
                N.d_2.N(composer, axesHeaderMaterialized, x0.j_2.d())
                K.v1_2.b("\u0645\u062d\u0648\u0631\u0647\u0627 (\u0631\u0646\u06af\u060c \u0633\u0627\u06cc\u0632\u060c \u0637\u0631\u062d\u060c \u2026)",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as K.C1_2).n, composer, 6, 0, 65534)
                composer.T(-46861575)
                var addAxis = composer.K()
                // axisList is the same SnapshotStateList as axes. The add action, the per-card
                // remove actions and the loop below all work on that single list.
                val axisList = this.axes
                if (addAxis === empty) {
                    // ListAppendAction receives the axis list and 0. The random line button below
                    // receives the other list and 1, so both use the same action class.
                    addAxis = ListAppendAction(axisList, 0)
                    composer.d0(addAxis)
                }
                val onAddAxis = addAxis as () -> Unit
                composer.s()
                // The add button's content comes from SaleTermsSlots.addAxisContent. Its click is
                // the cached append action, which does not change between passes.
                K.R0_2.g(onAddAxis, null, false, null, null, null, null, null, null, SaleTermsSlots.addAxisContent,
                        composer, 805306374, 510)
                composer.r()
                composer.T(965505733)
                // One card is drawn per axis, in list order. Removing an entry shifts the later
                // cards up by one index, which is why the remove actions below are keyed on the
                // index.
                axisList.forEachIndexed { index, axis ->
                    // Bordered card for a single axis
                    val cardBase = androidx.compose.foundation.layout.c_2.b(companion)
                    val clipped = cardBase.clip((composer.k(shapesLocal) as K.a1_2).a())
                    // The border width is 1.dp and its color is built from Palette.border through
                    // toULong(). The same shape lookup is used for both the clip and the bordered
                    // modifier, so the outline follows the clipped corners.
                    val cardBorder = BorderStroke(1.dp, Color(Palette.border.toULong()))
                    val cardShape = (composer.k(shapesLocal) as K.a1_2).a()
                    val borderBrush = cardBorder.brush
                    // v2.a_2.Q receives the clipped modifier, the stroke's width value, its brush
                    // and the card shape. The result is then padded by Spacing.medium before the
                    // card column is built.
                    val bordered = v2.a_2.Q(clipped, cardBorder.width.value, borderBrush, cardShape)
                    val cardPadding = Spacing.medium
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(bordered, cardPadding)
                    val cardPolicy = u.s_2.a(Arrangement.spacedBy(Spacing.small.dp), start, composer, 6)
                    val cardHash = N.d_2.A(composer)
                    val cardLocals = composer.x()
                    val cardMaterialized = composer.materialize(cardModifier)
                    val cardFactory = x0.j_2.a()
                    composer.X()
                    if (composer.A()) {
                        composer.l(cardFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, cardPolicy, x0.j_2.c())
                    N.d_2.N(composer, cardLocals, x0.j_2.e())
                    val cardSetHash = x0.j_2.b()
                    if (composer.A() || composer.K() != cardHash) {
                        io.ktor.client.plugins.sse.c_2.p(cardHash, composer, cardHash, cardSetHash)
                    }
                    N.d_2.N(composer, cardMaterialized, x0.j_2.d())
                    val nameRowModifier = androidx.compose.foundation.layout.c_2.b(companion)
                    // The name row spaces its children by cardPadding, which is Spacing.medium,
                    // and centres them vertically. The name field takes the free width because of
                    // weight(1f), and the remove button, when shown, sits beside it.
                    val nameRowPolicy = u.e0_2.b(Arrangement.spacedBy(cardPadding.dp), centerVertically, composer, 54)
                    val nameRowHash = N.d_2.A(composer)
                    val nameRowLocals = composer.x()
                    val nameRowMaterialized = composer.materialize(nameRowModifier)
                    val nameRowFactory = x0.j_2.a()
                    composer.X()
                    if (composer.A()) {
                        composer.l(nameRowFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, nameRowPolicy, x0.j_2.c())
                    N.d_2.N(composer, nameRowLocals, x0.j_2.e())
                    val nameRowSetHash = x0.j_2.b()
                    if (composer.A() || composer.K() != nameRowHash) {
                        io.ktor.client.plugins.sse.c_2.p(nameRowHash, composer, nameRowHash, nameRowSetHash)
                    }
                    N.d_2.N(composer, nameRowMaterialized, x0.j_2.d())
                    // axis.query.getValue() is cast to String. A non-String value would throw
                    // ClassCastException on this pass.
                    val axisName = axis.query.getValue() as String
                    val nameShape = (composer.k(shapesLocal) as K.a1_2).a()
                    val nameModifier = with(rowScope) { companion.weight(1f, true) }
                    composer.T(387351314)
                    // The name setter is rebuilt whenever composer.f(axis) reports true, as well
                    // as on the sentinel pass. When a different axis object reaches this card
                    // position, the cached setter then writes to that axis instead of the one it
                    // first captured.
                    val nameAxisChanged = composer.f(axis)
                    var nameChange = composer.K()
                    if (nameAxisChanged || nameChange === empty) {
                        nameChange = FieldSetter(2, axis)
                        composer.d0(nameChange)
                    }
                    val onNameChange = nameChange as (String) -> Unit
                    composer.s()
                    K.I0_2.a(axisName, onNameChange, nameModifier, false, false, null, null,
                            SaleTermsSlots.axisNamePlaceholder, null, null, null, null, null, false, null, null, null,
                            true, 0, 0, null, nameShape, null, composer, 12582912, 12582912, 0, 6160248)
                    composer.T(387362983)
                    // The remove button appears only while there is more than one axis. With one
                    // axis the card has no remove button, so the list cannot be emptied from here.
                    // With two axes, each card gets a button. The outer composer.T group wraps the
                    // if statement so that it closes in both cases.
                    if (axisList.size > 1) {
                        composer.T(387365332)
                        // The remove action is keyed on composer.d(index). For example, after the
                        // axis at index 0 is removed, the card that moves to index 0 gets a fresh
                        // ListRemoveAction(0, 0, axisList) and not the one it had at index 1.
                        val indexChanged = composer.d(index)
                        var removeAxis = composer.K()
                        if (indexChanged || removeAxis === empty) {
                            removeAxis = ListRemoveAction(index, 0, axisList)
                            composer.d0(removeAxis)
                        }
                        val onRemoveAxis = removeAxis as () -> Unit
                        composer.s()
                        K.R0_2.g(onRemoveAxis, null, false, null, null, null, null, null, null,
                                SaleTermsSlots.removeAxisContent, composer, 805306368, 510)
                    }
                    composer.s()
                    composer.r()
                    // The selector receives the axis's current type and a FieldSetter on the same
                    // axis. The hint below reads getType() again on the same pass, so it matches
                    // the selected mode.
                    val mode = axis.getType()
                    composer.T(447153843)
                    val modeAxisChanged = composer.f(axis)
                    var modeChange = composer.K()
                    if (modeAxisChanged || modeChange === empty) {
                        modeChange = FieldSetter(1, axis)
                        composer.d0(modeChange)
                    }
                    val onModeChange = modeChange as (String) -> Unit
                    composer.s()
                    SaleTermsParts.axisModeSelector(mode, onModeChange, composer, 0)
                    // axis.selected.getValue() is cast to String, the same way as the name, and
                    // has the same ClassCastException risk if it holds another type.
                    val axisValues = axis.selected.getValue() as String
                    val valuesShape = (composer.k(shapesLocal) as K.a1_2).a()
                    val valuesModifier = androidx.compose.foundation.layout.c_2.b(companion)
                    composer.T(447157529)
                    val valuesAxisChanged = composer.f(axis)
                    var valuesChange = composer.K()
                    if (valuesAxisChanged || valuesChange === empty) {
                        valuesChange = FieldSetter(0, axis)
                        composer.d0(valuesChange)
                    }
                    val onValuesChange = valuesChange as (String) -> Unit
                    composer.s()
                    K.I0_2.a(axisValues, onValuesChange, valuesModifier, false, false, null, null,
                            V.g_2.b(1571697510, SlotContent(9, axis), composer), null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, valuesShape, null, composer, 12583296, 12582912, 0,
                            6160248)
                    // Formats.axisModeHint is called with the axis type on every pass. The hint is
                    // drawn in Palette.secondaryText with the style from a() on the typography
                    // object.
                    val modeHint = Formats.axisModeHint(axis.getType())
                    val hintStyle = (composer.k(K.D1_2.a) as K.C1_2).a()
                    K.v1_2.b(modeHint, null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, hintStyle, composer, 384, 0, 65530)
                    // Closes this axis's card column. Each loop iteration opens and closes exactly
                    // one card, keeping the pairs balanced for any list size.
                    composer.r()
                }
                composer.s()
                // hasQuantityAxis picks which count field is shown. When true, the count entered
                // applies to each combination of axis values; when false, it is a single total
                // held in totalBundleCount. Only one of the two holders is editable at a time, and
                // the other keeps its last value.
                if (hasQuantityAxis) {
                    composer.T(-131785118)
                    val combinationText = perCombinationCount.getValue()
                    val combinationShape = (composer.k(K.b1_2.a) as K.a1_2).a()
                    val combinationKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val combinationModifier = androidx.compose.foundation.layout.c_2.b(companion)
                    composer.T(965582307)
                    var combinationChange = composer.K()
                    if (combinationChange === empty) {
                        combinationChange = StateSetter(17, perCombinationCount)
                        composer.d0(combinationChange)
                    }
                    val onCombinationChange = combinationChange as (String) -> Unit
                    composer.s()
                    K.I0_2.a(combinationText, onCombinationChange, combinationModifier, false, false, null,
                            SaleTermsSlots.perCombinationLabel, null, null, null, null, null, null, false,
                            numberTransformation, combinationKeyboard, null, true, 0, 0, null, combinationShape, null,
                            composer, 1573296, 12804096, 0, 6111160)
                    // The hint under the per-combination field is fixed text. It does not reflect
                    // the axes actually entered.
                    FormFields.hint("\u0645\u062b\u0644\u0627\u064b \u0645\u0627\u0632\u0631\u0627\u062a\u06cc: \u06f3 \u0631\u0646\u06af \u00d7 \u06f2 \u0633\u0627\u06cc\u0632\u060c \u0627\u0632 \u0647\u0631 \u062a\u0631\u06a9\u06cc\u0628 \u06f2 \u0639\u062f\u062f.",
                            null, composer, 6)
                    composer.s()
                } else {
                    composer.T(-131115208)
                    val totalText = totalBundleCount.getValue()
                    val totalShape = (composer.k(K.b1_2.a) as K.a1_2).a()
                    val totalKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val totalModifier = androidx.compose.foundation.layout.c_2.b(companion)
                    composer.T(965603973)
                    var totalChange = composer.K()
                    if (totalChange === empty) {
                        // The total-count setter writes to totalBundleCount. Like the other
                        // setters without a key, it is built once and reused.
                        totalChange = StateSetter(18, totalBundleCount)
                        composer.d0(totalChange)
                    }
                    val onTotalChange = totalChange as (String) -> Unit
                    composer.s()
                    K.I0_2.a(totalText, onTotalChange, totalModifier, false, false, null,
                            SaleTermsSlots.totalBundleLabel, null, null, null, null, null, null, false,
                            numberTransformation, totalKeyboard, null, true, 0, 0, null, totalShape, null, composer,
                            1573296, 12804096, 0, 6111160)
                    FormFields.hint("\u0645\u062d\u0648\u0631\u06cc \u00ab\u0645\u0634\u062e\u0635 \u0628\u0627 \u062a\u0639\u062f\u0627\u062f\u00bb \u0646\u062f\u0627\u0631\u06cc\u060c \u067e\u0633 \u0641\u0642\u0637 \u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u062c\u06cc\u0646 \u0645\u0647\u0645 \u0627\u0633\u062a.",
                            null, composer, 6)
                    composer.s()
                }

                // The random lines header has the same SpaceBetween layout as the axes header,
                // with heading text on one side and an add button on the other.
                val linesHeaderModifier = androidx.compose.foundation.layout.c_2.b(companion)
                val linesHeaderPolicy = u.e0_2.b(Arrangement.SpaceBetween, centerVertically, composer, 54)
                val linesHeaderHash = N.d_2.A(composer)
                val linesHeaderLocals = composer.x()
                val linesHeaderMaterialized = composer.materialize(linesHeaderModifier)
                val linesHeaderFactory = x0.j_2.a()
                composer.X()
                if (composer.A()) {
                    composer.l(linesHeaderFactory)
                } else {
                    composer.g0()
                }
                N.d_2.N(composer, linesHeaderPolicy, x0.j_2.c())
                N.d_2.N(composer, linesHeaderLocals, x0.j_2.e())
                val linesHeaderSetHash = x0.j_2.b()
                if (composer.A() || composer.K() != linesHeaderHash) {
                    io.ktor.client.plugins.sse.c_2.p(linesHeaderHash, composer, linesHeaderHash, linesHeaderSetHash)
                }
                N.d_2.N(composer, linesHeaderMaterialized, x0.j_2.d())
                K.v1_2.b("\u062e\u0637 \u0631\u0646\u062f\u0648\u0645 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u2014 \u00ab\u06f7 \u0631\u0646\u06af + \u06cc\u06a9 \u062e\u0637 \u0631\u0646\u062f\u0648\u0645\u00bb)",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(K.D1_2.a) as K.C1_2).n, composer, 6, 0, 65534)
                composer.T(-46725786)
                var addLine = composer.K()
                val lineList = randomLines
                if (addLine === empty) {
                    // The append action receives randomLines and 1. The list starts with whatever
                    // entries the caller passed in and grows by one per click.
                    addLine = ListAppendAction(lineList, 1)
                    composer.d0(addLine)
                }
                val onAddLine = addLine as () -> Unit
                composer.s()
                K.R0_2.g(onAddLine, null, false, null, null, null, null, null, null,
                        SaleTermsSlots.addRandomLineContent, composer, 805306374, 510)
                composer.r()
                composer.T(965640683)
                // Every random line row shows its remove button, with no size check, unlike the
                // axes. Removing each line therefore empties the list, and then only the header
                // and add button remain.
                lineList.forEachIndexed { index, line ->
                    val lineRowModifier = androidx.compose.foundation.layout.c_2.b(companion)
                    val lineRowPolicy = u.e0_2.b(Arrangement.spacedBy(Spacing.medium.dp), centerVertically, composer, 54)
                    val lineRowHash = N.d_2.A(composer)
                    val lineRowLocals = composer.x()
                    val lineRowMaterialized = composer.materialize(lineRowModifier)
                    val lineRowFactory = x0.j_2.a()
                    composer.X()
                    if (composer.A()) {
                        composer.l(lineRowFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, lineRowPolicy, x0.j_2.c())
                    N.d_2.N(composer, lineRowLocals, x0.j_2.e())
                    val lineRowSetHash = x0.j_2.b()
                    if (composer.A() || composer.K() != lineRowHash) {
                        io.ktor.client.plugins.sse.c_2.p(lineRowHash, composer, lineRowHash, lineRowSetHash)
                    }
                    N.d_2.N(composer, lineRowMaterialized, x0.j_2.d())
                    // line.setting.getValue() is cast to String, so a holder of another type
                    // throws here.
                    val lineText = line.setting.getValue() as String
                    val lineShape = (composer.k(K.b1_2.a) as K.a1_2).a()
                    val lineKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                    val lineModifier = with(rowScope) { companion.weight(1f, true) }
                    composer.T(447255131)
                    val lineChanged = composer.f(line)
                    var lineChange = composer.K()
                    if (lineChanged || lineChange === empty) {
                        // LineTextSetter is rebuilt when composer.f(line) reports true, so a row
                        // that now shows a different line object writes to that object.
                        lineChange = LineTextSetter(8, line)
                        composer.d0(lineChange)
                    }
                    val onLineChange = lineChange as (String) -> Unit
                    composer.s()
                    K.I0_2.a(lineText, onLineChange, lineModifier, false, false, null, null,
                            SaleTermsSlots.randomLinePlaceholder, null, null, null, null, null, false,
                            numberTransformation, lineKeyboard, null, true, 0, 0, null, lineShape, null, composer,
                            12582912, 12804096, 0, 6111096)
                    composer.T(447272380)
                    // Keyed on index for the same reason as the axis remove. Because the row's
                    // position can move after an earlier row is removed, the action must receive
                    // its current position.
                    val indexChanged = composer.d(index)
                    var removeLine = composer.K()
                    if (indexChanged || removeLine === empty) {
                        removeLine = ListRemoveAction(index, 1, lineList)
                        composer.d0(removeLine)
                    }
                    val onRemoveLine = removeLine as () -> Unit
                    composer.s()
                    K.R0_2.g(onRemoveLine, null, false, null, null, null, null, null, null,
                            SaleTermsSlots.removeRandomLineContent, composer, 805306368, 510)
                    composer.r()
                }
                composer.s()
                val pieces = bundleSize
                // The summary box is drawn only for a positive bundleSize. Zero or a negative
                // value skips the box and both of its text lines.
                if (pieces > 0) {
                    // The modifier chain clips to the theme shape, fills with
                    // Palette.summaryBackground through androidx.compose.foundation.a_2.b, and
                    // pads by Spacing.large. The clip is applied before the fill, so the
                    // background follows the rounded shape.
                    val summaryModifier = androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.b(companion).clip(
                                            (composer.k(K.b1_2.a) as K.a1_2).a()),
                                    Palette.summaryBackground, g0.K_2.a_3),
                            Spacing.large)
                    val summaryPolicy = u.s_2.a(Arrangement.Top, start, composer, 0)
                    val summaryHash = N.d_2.A(composer)
                    val summaryLocals = composer.x()
                    val summaryMaterialized = composer.materialize(summaryModifier)
                    val summaryFactory = x0.j_2.a()
                    composer.X()
                    if (composer.A()) {
                        composer.l(summaryFactory)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, summaryPolicy, x0.j_2.c())
                    N.d_2.N(composer, summaryLocals, x0.j_2.e())
                    val summarySetHash = x0.j_2.b()
                    if (composer.A() || composer.K() != summaryHash) {
                        io.ktor.client.plugins.sse.c_2.p(summaryHash, composer, summaryHash, summarySetHash)
                    }
                    N.d_2.N(composer, summaryMaterialized, x0.j_2.d())
                    val piecesLong = pieces.toLong()
                    // The count is widened to Long and formatted by Formats.formatCount. It is
                    // then placed between two fixed strings and drawn in bold with the typography
                    // field k.
                    val bundleLabel = "\u062c\u06cc\u0646\u0650 ${Formats.formatCount(piecesLong)} \u0639\u062f\u062f\u06cc"
                    val bundleStyle = (composer.k(typographyLocal) as K.C1_2).k
                    K.v1_2.b(bundleLabel, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bundleStyle, composer, 196608, 0, 65502)
                    composer.T(-46667449)
                    // The total line is omitted when the price text is empty or only whitespace.
                    // Text that has non-blank content but does not parse still reaches the line
                    // below.
                    if (!(unitPrice.getValue() as String).isBlank()) {
                        // Unparsable price counts as zero
                        val price = (unitPrice.getValue() as String).toLongOrNull()
                        val totalLabel = "\u06a9\u0644 \u062c\u06cc\u0646: " +
                                Formats.formatAmount((price ?: 0L) * 10 * piecesLong)
                        val totalStyle = (composer.k(typographyLocal) as K.C1_2).o
                        K.v1_2.b(totalLabel, null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, totalStyle, composer, 384, 0, 65530)
                    }
                    composer.s()
                    // Closes the summary column. The composer.s() that follows ends the group for
                    // the whole non-simple branch.
                    composer.r()
                }
                composer.s()
            } else {
                // The simple-mode branch. It has no axes, random lines or summary, only quantity
                // limits and the auto-confirm toggle.
                composer.T(-136287837)
                val quantityRowModifier = androidx.compose.foundation.layout.c_2.b(companion)
                val quantityRowPolicy = u.e0_2.b(Arrangement.spacedBy(spacing.dp), top, composer, 6)
                val quantityRowHash = N.d_2.A(composer)
                val quantityRowLocals = composer.x()
                val quantityRowMaterialized = composer.materialize(quantityRowModifier)
                val quantityRowFactory = x0.j_2.a()
                composer.X()
                if (composer.A()) {
                    composer.l(quantityRowFactory)
                } else {
                    composer.g0()
                }
                N.d_2.N(composer, quantityRowPolicy, x0.j_2.c())
                N.d_2.N(composer, quantityRowLocals, x0.j_2.e())
                val quantityRowSetHash = x0.j_2.b()
                if (composer.A() || composer.K() != quantityRowHash) {
                    io.ktor.client.plugins.sse.c_2.p(quantityRowHash, composer, quantityRowHash, quantityRowSetHash)
                }
                N.d_2.N(composer, quantityRowMaterialized, x0.j_2.d())
                val minText = minQuantity.getValue()
                val minShape = (composer.k(shapesLocal) as K.a1_2).a()
                val minKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                // The minimum and stock fields both use weight(1f, true) in the same row, so each
                // takes half of the row's width after spacing.
                val minModifier = with(rowScope) { companion.weight(1f, true) }
                composer.T(-46922499)
                var minChange = composer.K()
                if (minChange === empty) {
                    // The minimum setter writes to minQuantity. Its value is never compared with
                    // stock here; both are accepted as typed.
                    minChange = StateSetter(14, minQuantity)
                    composer.d0(minChange)
                }
                val onMinChange = minChange as (String) -> Unit
                composer.s()
                K.I0_2.a(minText, onMinChange, minModifier, false, false, null, SaleTermsSlots.minQuantityLabel, null,
                        null, null, null, null, null, false, numberTransformation, minKeyboard, null, true, 0, 0, null,
                        minShape, null, composer, 1572912, 12804096, 0, 6111160)
                val stockText = stock.getValue()
                val stockShape = (composer.k(shapesLocal) as K.a1_2).a()
                val stockKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
                val stockModifier = with(rowScope) { companion.weight(1f, true) }
                composer.T(-46905155)
                var stockChange = composer.K()
                if (stockChange === empty) {
                    stockChange = StateSetter(15, stock)
                    composer.d0(stockChange)
                }
                val onStockChange = stockChange as (String) -> Unit
                composer.s()
                K.I0_2.a(stockText, onStockChange, stockModifier, false, false, null, SaleTermsSlots.stockLabel, null,
                        null, null, null, null, null, false, numberTransformation, stockKeyboard, null, true, 0, 0,
                        null, stockShape, null, composer, 1572912, 12804096, 0, 6111160)
                // Closes the quantity row before the toggle row starts. The toggle is therefore
                // its own child of the outer column.
                composer.r()

                // Clickable row that toggles automatic confirmation
                val toggleBase = androidx.compose.foundation.layout.c_2.b(companion)
                composer.T(965474945)
                var toggleClick = composer.K()
                val autoConfirmState = autoConfirm
                if (toggleClick === empty) {
                    // StateClickAction is given 2 and the autoConfirm holder, while the two mode
                    // options are given 0 and 1 with saleMode. This action becomes the row's
                    // click, so tapping anywhere on the row goes through it.
                    toggleClick = StateClickAction(2, autoConfirmState)
                    composer.d0(toggleClick)
                }
                val onToggleClick = toggleClick as () -> Unit
                composer.s()
                // androidx.compose.foundation.a_2.e receives the row's base modifier, false, null,
                // the cached row click and 7. The clickable area therefore spans the full row and
                // not only the control.
                val toggleModifier = androidx.compose.foundation.a_2.e(toggleBase, false, null, onToggleClick, 7)
                val togglePolicy = u.e0_2.b(Arrangement.Start, centerVertically, composer, 48)
                val toggleHash = N.d_2.A(composer)
                val toggleLocals = composer.x()
                val toggleMaterialized = composer.materialize(toggleModifier)
                val toggleFactory = x0.j_2.a()
                composer.X()
                if (composer.A()) {
                    composer.l(toggleFactory)
                } else {
                    composer.g0()
                }
                N.d_2.N(composer, togglePolicy, x0.j_2.c())
                N.d_2.N(composer, toggleLocals, x0.j_2.e())
                val toggleSetHash = x0.j_2.b()
                if (composer.A() || composer.K() != toggleHash) {
                    io.ktor.client.plugins.sse.c_2.p(toggleHash, composer, toggleHash, toggleSetHash)
                }
                N.d_2.N(composer, toggleMaterialized, x0.j_2.d())
                // getValue() on autoConfirm is passed on as the checked state. The setter below
                // takes a Boolean, so this holder is expected to hold a Boolean rather than text.
                val checked = autoConfirmState.getValue()
                composer.T(-46880458)
                var checkedChange = composer.K()
                if (checkedChange === empty) {
                    // A second writer to the same holder: the control's own change callback. Row
                    // taps and direct changes on the control both update autoConfirm.
                    checkedChange = StateSetter(16, autoConfirmState)
                    composer.d0(checkedChange)
                }
                val onCheckedChange = checkedChange as (Boolean) -> Unit
                composer.s()
                // K.N_2.a receives the checked value and the Boolean setter. It is followed in the
                // same row by fixed explanatory text in the a() typography style.
                K.N_2.a(checked, onCheckedChange, null, false, null, null, composer, 48)
                K.v1_2.b("\u0628\u0639\u062f \u0627\u0632 \u0631\u0633\u06cc\u062f\u0646 \u0628\u0647 \u062d\u062f\u0627\u0642\u0644\u060c \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0631\u0627 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as K.C1_2).a(), composer, 6, 0, 65534)
                // Closes the toggle row. The composer.s() after it ends the simple-mode group, so
                // both branches finish their groups before the shared tail.
                composer.r()
                composer.s()
            }

            // Notes and the amount row are shown in both modes, after whichever branch ran.
            val notesText = notes.getValue()
            // Does the same K.b1_2.a lookup as shapesLocal under a new name. The notes and amount
            // fields use it for their shapes.
            val notesShapesLocal = K.b1_2.a
            val notesShape = (composer.k(notesShapesLocal) as K.a1_2).a()
            val notesModifier = androidx.compose.foundation.layout.c_2.b(companion)
            composer.T(965711633)
            var notesChange = composer.K()
            if (notesChange === empty) {
                notesChange = StateSetter(19, notes)
                composer.d0(notesChange)
            }
            val onNotesChange = notesChange as (String) -> Unit
            composer.s()
            // Notes get a label and a placeholder, with no keyboard options or transformation. The
            // flag after those arguments is false here, where every other field in this method
            // passes true.
            K.I0_2.a(notesText, onNotesChange, notesModifier, false, false, null, SaleTermsSlots.notesLabel,
                    SaleTermsSlots.notesPlaceholder, null, null, null, null, null, false, null, null, null, false, 0,
                    0, null, notesShape, null, composer, 14156208, 0, 0, 6291256)

            val amountRowModifier = androidx.compose.foundation.layout.c_2.b(companion)
            // The amount row spaces its two fields by Spacing.medium and aligns them to the top,
            // the same way the simple-mode quantity row does.
            val amountRowPolicy = u.e0_2.b(Arrangement.spacedBy(Spacing.medium.dp), top, composer, 6)
            val amountRowHash = N.d_2.A(composer)
            val amountRowLocals = composer.x()
            val amountRowMaterialized = composer.materialize(amountRowModifier)
            val amountRowFactory = x0.j_2.a()
            composer.X()
            if (composer.A()) {
                composer.l(amountRowFactory)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, amountRowPolicy, x0.j_2.c())
            N.d_2.N(composer, amountRowLocals, x0.j_2.e())
            val amountRowSetHash = x0.j_2.b()
            if (composer.A() || composer.K() != amountRowHash) {
                io.ktor.client.plugins.sse.c_2.p(amountRowHash, composer, amountRowHash, amountRowSetHash)
            }
            N.d_2.N(composer, amountRowMaterialized, x0.j_2.d())
            val startText = startAmount.getValue()
            val startShape = (composer.k(notesShapesLocal) as K.a1_2).a()
            val startKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            val startModifier = with(rowScope) { companion.weight(1f, true) }
            composer.T(-46634677)
            var startChange = composer.K()
            if (startChange === empty) {
                // The start amount setter writes to startAmount. The end amount setter below
                // writes to endAmount. No ordering between the two values is enforced here.
                startChange = StateSetter(10, startAmount)
                composer.d0(startChange)
            }
            val onStartChange = startChange as (String) -> Unit
            composer.s()
            K.I0_2.a(startText, onStartChange, startModifier, false, false, null, SaleTermsSlots.startAmountLabel, null,
                    null, null, null, null, null, false, numberTransformation, startKeyboard, null, true, 0, 0, null,
                    startShape, null, composer, 1572912, 12804096, 0, 6111160)
            val endText = endAmount.getValue()
            val endShape = (composer.k(notesShapesLocal) as K.a1_2).a()
            val endKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)
            // Gives the end field weight(1f, true) as well, so the start and end fields split the
            // row equally.
            val endModifier = with(rowScope) { companion.weight(1f, true) }
            composer.T(-46617729)
            var endChange = composer.K()
            if (endChange === empty) {
                endChange = StateSetter(11, endAmount)
                composer.d0(endChange)
            }
            val onEndChange = endChange as (String) -> Unit
            composer.s()
            K.I0_2.a(endText, onEndChange, endModifier, false, false, null, SaleTermsSlots.endAmountLabel, null,
                    null, null, null, null, null, false, numberTransformation, endKeyboard, null, true, 0, 0, null,
                    endShape, null, composer, 1572912, 12804096, 0, 6111160)
            // Closes the amount row. The next composer.r() closes the outer column opened at the
            // top, which must be the last layout block to close.
            composer.r()
            composer.r()
        }
        // The result is Unit on both the skip path and the full layout path.
        return Unit
    }
}
