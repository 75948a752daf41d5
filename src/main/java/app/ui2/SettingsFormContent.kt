/*
 * Builds an editable form over four string state holders. Each field reads its holder's value and
 * gets a StateSetter callback cached through the composer. The setter is stored with composer.d0
 * the first time the slot holds the N.l_2.a marker and reused afterwards. Variant 0 shows its
 * options field only while kindState equals "choice". The other variant reuses the same holders as
 * title, summary, details and notes. An optional title is drawn last in Palette.error.
 */
package app.ui2

import androidx.compose.foundation.layout.FillElement
import app.theme.Dimens
import app.theme.Palette
import app.ui.support.ChoiceSection
import app.ui2.StateSetter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Column of form fields. Variant 0 edits a name, a kind (with an options field
 * when the kind is "choice") and a note; any other variant edits four text fields.
 * The optional [title] is shown below the fields.
 */
class SettingsFormContent(
    @JvmField val title: String?,
    @JvmField val nameState: N.c0_2,
    @JvmField val kindState: N.c0_2,
    @JvmField val choiceState: N.c0_2,
    @JvmField val noteState: N.c0_2,
    @JvmField val variant: Int,
) : Function2<N.p_2, Number, Unit> {
    /**
     * Suppresses the warnings from casting cached values to (String) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: N.p_2, changed: Number) {
        // empty is the N.l_2.a marker; each field builds its StateSetter only when the value read
        // through composer.K() equals it.
        val empty = N.l_2.a
        val modifier = Modifier
        when (variant) {
            0 -> {
                // Same low-bit test as in the product card: changed 6 gives 2 and bypasses the
                // body when composer.B() is true, while 7 gives 3 and renders.
                if ((changed.toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Fields are spaced by Dimens.fieldSpacing in dp and aligned to the start; the
                    // bare Modifier adds no size or padding to the column.
                    val columnPolicy = u.s_2.a(Arrangement.spacedBy(Dimens.fieldSpacing.dp), Alignment.Start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(modifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, x0.j_2.f)
                    N.d_2.N(composer, columnLocals, x0.j_2.e)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, x0.j_2.d)

                    // The cast requires nameState to hold a String; a null or any other type
                    // throws instead of showing an empty field.
                    val nameValue = nameState.getValue() as String
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val nameShape = (composer.k(K.b1_2.a) as K.a1_2).c
                    composer.T(87035646)
                    var nameRemembered = composer.K()
                    if (nameRemembered == empty) {
                        // Unlike the card's click action, this setter has no key checks: once
                        // stored, it stays in place even if nameState changes. Each field passes
                        // its own first argument, 17 through 24.
                        nameRemembered = StateSetter(17, nameState)
                        composer.d0(nameRemembered)
                    }
                    val onNameChange = nameRemembered as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(
                        nameValue, onNameChange, fillWidth, false, false, null, AttributeFormLabels.name,
                        null, null, null, null, null, null, false, null, null, null, false, 0, 0, null,
                        nameShape, null, composer, 1573296, 0, 0, 6291384,
                    )

                    // Options are rebuilt on every pass in FieldTypes.keys order. Each label comes
                    // from FieldTypes.labels and falls back to the key itself, so a key "x" with
                    // no label becomes ("x", "x").
                    val options = FieldTypes.keys.map { key -> Pair(key, FieldTypes.labels[key] ?: key) }
                    val kindValue = kindState.getValue() as String
                    composer.T(87042083)
                    var kindRemembered = composer.K()
                    if (kindRemembered == empty) {
                        kindRemembered = StateSetter(18, kindState)
                        composer.d0(kindRemembered)
                    }
                    val onKindChange = kindRemembered as (String) -> Unit
                    composer.p(false)
                    // ChoiceSection receives the label pairs, the current kind string and the
                    // cached kind setter, with 384 as its only mask.
                    ChoiceSection(options, kindValue, onKindChange, composer, 384)

                    // The T and p pair around the check runs whether or not the options field is
                    // shown.
                    composer.T(87043518)
                    // kindState is read again rather than reusing kindValue. The match is exact
                    // and case-sensitive, so "Choice" or " choice" hides the options field.
                    if (kindState.getValue() as String == "choice") {
                        val choiceValue = choiceState.getValue() as String
                        val choiceWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        val choiceShape = (composer.k(K.b1_2.a) as K.a1_2).c
                        composer.T(87046433)
                        var choiceRemembered = composer.K()
                        if (choiceRemembered == empty) {
                            // Created only on a pass where kind is "choice"; while the field is
                            // hidden, this code does not run.
                            choiceRemembered = StateSetter(19, choiceState)
                            composer.d0(choiceRemembered)
                        }
                        val onChoiceChange = choiceRemembered as (String) -> Unit
                        composer.p(false)
                        K.I0_2.a(
                            choiceValue, onChoiceChange, choiceWidth, false, false, null, AttributeFormLabels.options,
                            null, null, null, null, null, null, false, null, null, null, false, 0, 0, null,
                            choiceShape, null, composer, 1573296, 0, 0, 6291384,
                        )
                    }
                    composer.p(false)

                    val noteValue = noteState.getValue() as String
                    val noteWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val noteShape = (composer.k(K.b1_2.a) as K.a1_2).c
                    composer.T(87055970)
                    var noteRemembered = composer.K()
                    if (noteRemembered == empty) {
                        noteRemembered = StateSetter(20, noteState)
                        composer.d0(noteRemembered)
                    }
                    val onNoteChange = noteRemembered as (String) -> Unit
                    composer.p(false)
                    // The note field differs from the name and options fields: it passes true as
                    // its eighteenth argument, with 12582912 and 6160312 as masks. All four fields
                    // of the other variant use this same set.
                    K.I0_2.a(
                        noteValue, onNoteChange, noteWidth, false, false, null, AttributeFormLabels.description,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        noteShape, null, composer, 1573296, 12582912, 0, 6160312,
                    )

                    composer.T(87064319)
                    // Drawn after every field with the l typography entry; a null title draws
                    // nothing, but the surrounding T and p calls still run.
                    val message = title
                    if (message != null) {
                        K.v1_2.b(
                            message, null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(K.D1_2.a) as K.C1_2).l, composer, 384, 0, 65530,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // Same low-bit bypass test as variant 0.
                if ((changed.toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val columnPolicy = u.s_2.a(Arrangement.spacedBy(Dimens.fieldSpacing.dp), Alignment.Start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = composer.materialize(modifier)
                    val constructor = x0.j_2.b
                    composer.X()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    N.d_2.N(composer, columnPolicy, x0.j_2.f)
                    N.d_2.N(composer, columnLocals, x0.j_2.e)
                    val setHash = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnHash) {
                        io.ktor.client.plugins.sse.c_2.p(columnHash, composer, columnHash, setHash)
                    }
                    N.d_2.N(composer, columnMaterialized, x0.j_2.d)

                    // This variant gives the holders other meanings: nameState backs the title
                    // field, kindState the summary, choiceState the details and noteState the
                    // notes. The caller must therefore fill all four with strings.
                    val firstValue = nameState.getValue() as String
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // shapesKey is read once, but the c shape is looked up separately for each
                    // field.
                    val shapesKey = K.b1_2.a
                    val firstShape = (composer.k(shapesKey) as K.a1_2).c
                    composer.T(-1449755073)
                    var firstRemembered = composer.K()
                    if (firstRemembered == empty) {
                        // Setters here use 21 to 24, distinct from variant 0's 17 to 20, and again
                        // are stored once without key checks.
                        firstRemembered = StateSetter(21, nameState)
                        composer.d0(firstRemembered)
                    }
                    val onFirstChange = firstRemembered as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(
                        firstValue, onFirstChange, fillWidth, false, false, null, DetailsFormLabels.title,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        firstShape, null, composer, 1573296, 12582912, 0, 6160312,
                    )

                    // Unlike in variant 0, kindState is an ordinary text field here, and no
                    // "choice" check applies.
                    val secondValue = kindState.getValue() as String
                    val secondShape = (composer.k(shapesKey) as K.a1_2).c
                    composer.T(-1449749569)
                    var secondRemembered = composer.K()
                    if (secondRemembered == empty) {
                        secondRemembered = StateSetter(22, kindState)
                        composer.d0(secondRemembered)
                    }
                    val onSecondChange = secondRemembered as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(
                        secondValue, onSecondChange, fillWidth, false, false, null, DetailsFormLabels.summary,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        secondShape, null, composer, 1573296, 12582912, 0, 6160312,
                    )

                    // choiceState is shown here as free details text rather than an options
                    // string.
                    val thirdValue = choiceState.getValue() as String
                    val thirdShape = (composer.k(shapesKey) as K.a1_2).c
                    composer.T(-1449743901)
                    var thirdRemembered = composer.K()
                    if (thirdRemembered == empty) {
                        thirdRemembered = StateSetter(23, choiceState)
                        composer.d0(thirdRemembered)
                    }
                    val onThirdChange = thirdRemembered as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(
                        thirdValue, onThirdChange, fillWidth, false, false, null, DetailsFormLabels.details,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        thirdShape, null, composer, 1573296, 12582912, 0, 6160312,
                    )

                    val fourthValue = noteState.getValue() as String
                    val fourthShape = (composer.k(shapesKey) as K.a1_2).c
                    composer.T(-1449738016)
                    var fourthRemembered = composer.K()
                    if (fourthRemembered == empty) {
                        fourthRemembered = StateSetter(24, noteState)
                        composer.d0(fourthRemembered)
                    }
                    val onFourthChange = fourthRemembered as (String) -> Unit
                    composer.p(false)
                    K.I0_2.a(
                        fourthValue, onFourthChange, fillWidth, false, false, null, DetailsFormLabels.notes,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        fourthShape, null, composer, 1573296, 12582912, 0, 6160312,
                    )

                    // Same trailing message as variant 0, drawn in Palette.error below the notes
                    // field only when title is non-null.
                    composer.T(-1449732704)
                    val message = title
                    if (message != null) {
                        K.v1_2.b(
                            message, null, Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(K.D1_2.a) as K.C1_2).l, composer, 384, 0, 65530,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
