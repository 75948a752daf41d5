/*
 * Builds an address-entry form as a padded column holding three rows of two half-width text
 * fields, then a full-width note field, a checkbox row and a submit button. Each field reads its
 * text from one of the constructor's state holders and writes edits back through a
 * TextStateUpdater bound to that same holder. The submit handler is an AddressSubmitLambda that
 * receives every state holder together with the repository and scope. The five node sequences (the
 * column, three field rows and the checkbox row) are each followed later by one composer.p(true),
 * so the calls must keep their nesting order.
 */
package app.ui2

import N.*
import K.a
import K.b
import K.c
import app.api.VelmetixApi
import app.ui.AdminScreenContent
import app.ui.TextStateUpdater
import app.ui.support.Dimens
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Used as a (N.p_2, Int) -> Unit function value. sessionState, listState, repository and scope are
 * used only to build the submit handler.
 */
class AddressFormScreen(
    val nameState: N.c0_2,
    val phoneState: N.c0_2,
    val postalCodeState: N.c0_2,
    val cityState: N.c0_2,
    val provinceState: N.c0_2,
    val addressState: N.c0_2,
    val noteState: N.c0_2,
    val isDefaultState: N.c0_2,
    val selectedState: N.c0_2,
    val listState: N.c0_2,
    val sessionState: N.g0_2,
    val repository: VelmetixApi,
    val scope: CoroutineScope
) : (N.p_2, Int) -> Unit {

    /**
     * Emits the whole form in one pass: column, first row, second row, third row, note field,
     * checkbox row, then the button.
     */
    override fun invoke(composer: N.p_2, changed: Int) {
        // The form is skipped only when the low two bits of changed equal 2 and composer.B()
        // returns true. For example, changed = 6 gives 6 and 3 = 2, so B() decides, while changed
        // = 0, 1 or 3 always lays the form out.
        if ((changed and 0x3) == 0x2 && composer.B()) {
            composer.O()
        } else {
            val baseModifier = Modifier
            // Only the column gets the content padding; the rows and fields start from the bare
            // Modifier, so the padding is applied once around the whole form.
            val paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, Dimens.contentPadding)
            // The same spacing is used between column children and between the two fields of each
            // field row, so gaps are equal in both directions.
            val spacing = Dimens.itemSpacing

            // Outer column holding all form rows
            val columnLayout = u.s_2.a(
                Arrangement.spacedBy(spacing),
                Alignment.Start,
                composer,
                0x6
            )
            // The key hash, locals and materialized modifier are read before composer.X(). Every
            // row below repeats the same three reads and the same setter sequence.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = composer.materialize(paddedModifier)
            // node is reused by every container's composer.l call, so all five containers come
            // from the same x0.j_2.b value.
            val node = x0.j_2.b
            composer.X()
            // Exactly one of composer.l(node) and composer.g0() runs per container, chosen by
            // composer.O_3.
            if (composer.O_3) {
                composer.l(node)
            } else {
                composer.g0()
            }
            // The setter values f, e, g and d are shared by all containers. Each container applies
            // layout, locals, key hash and modifier in that same order.
            val setLayout = x0.j_2.f
            N.d_2.N(composer, columnLayout, setLayout)
            val setLocals = x0.j_2.e
            N.d_2.N(composer, columnLocals, setLocals)
            val setKeyHash = x0.j_2.g
            // The key hash is written only when composer.O_3 is true or when composer.K() differs
            // from the hash read before composer.X().
            if (composer.O_3 || composer.K() != columnKeyHash) {
                io.ktor.client.plugins.sse.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = x0.j_2.d
            N.d_2.N(composer, columnModifier, setModifier)

            val rowArrangement = Arrangement.spacedBy(spacing)
            val rowAlignment = Alignment.Top
            // Field rows use Alignment.Top, so fields of different heights in one row line up by
            // their top edges.
            val rowLayout = u.e0_2.b(
                rowArrangement,
                rowAlignment,
                composer,
                0x6
            )
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = composer.materialize(baseModifier)
            composer.X()
            if (composer.O_3) {
                composer.l(node)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, rowLayout, setLayout)
            N.d_2.N(composer, rowLocals, setLocals)
            if (composer.O_3 || composer.K() != rowKeyHash) {
                io.ktor.client.plugins.sse.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            N.d_2.N(composer, rowModifier, setModifier)

            val rowScope = u.h0_2.a
            val nameValue = nameState.value
            // Weight 1f on both fields of a row splits the width left after spacing evenly. With a
            // row 400 wide and spacing 16, each field gets 192.
            val nameModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val nameShape = K.R0_2.i(composer).c
            // Each field's change handler is bracketed by composer.T, called with an integer that
            // differs per field, and composer.p(false).
            composer.T(1104974770)
            // The stored handler is reused unless it is the same object as N.l_2.a. Only then is a
            // new TextStateUpdater built and passed to composer.d0, so later passes keep the first
            // handler.
            var nameChange = composer.K()
            // empty is read once here and compared by identity in every later handler check,
            // including the submit action.
            val empty = N.l_2.a
            if (nameChange === empty) {
                // The first argument differs per field, running 9 through 16 from the name field
                // to the default checkbox, and is paired with that field's own state holder.
                nameChange = TextStateUpdater(9, nameState)
                composer.d0(nameChange)
            }
            composer.p(false)
            // The field shows nameValue, reports edits through nameChange and uses the shape from
            // K.R0_2.i(composer). The trailing integers are the same for every row field.
            K.I0_2.a(
                nameValue, nameChange as (String) -> Unit, nameModifier, false, false, null,
                AddressFormLabels.nameLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, nameShape, null, composer, 1572912, 0, 0, 6291384
            )

            val phoneValue = phoneState.value
            val phoneModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val phoneShape = K.R0_2.i(composer).c
            composer.T(1104980021)
            var phoneChange = composer.K()
            if (phoneChange === empty) {
                phoneChange = TextStateUpdater(10, phoneState)
                composer.d0(phoneChange)
            }
            composer.p(false)
            K.I0_2.a(
                phoneValue, phoneChange as (String) -> Unit, phoneModifier, false, false, null,
                AddressFormLabels.phoneLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, phoneShape, null, composer, 1572912, 0, 0, 6291384
            )

            // composer.X() and composer.p(true) each run five times in invoke. This call follows
            // the first row's last field, before the second row begins.
            composer.p(true)

            // The second and third rows repeat the first row's sequence exactly, each holding two
            // fields weighted 1f.
            val row2Layout = u.e0_2.b(
                Arrangement.spacedBy(spacing),
                rowAlignment,
                composer,
                0x6
            )
            val row2KeyHash = composer.P
            val row2Locals = composer.m()
            val row2Modifier = composer.materialize(baseModifier)
            composer.X()
            if (composer.O_3) {
                composer.l(node)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, row2Layout, setLayout)
            N.d_2.N(composer, row2Locals, setLocals)
            if (composer.O_3 || composer.K() != row2KeyHash) {
                io.ktor.client.plugins.sse.c_2.p(row2KeyHash, composer, row2KeyHash, setKeyHash)
            }
            N.d_2.N(composer, row2Modifier, setModifier)

            val postalCodeValue = postalCodeState.value
            val postalCodeModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val postalCodeShape = K.R0_2.i(composer).c
            composer.T(1104988818)
            var postalCodeChange = composer.K()
            if (postalCodeChange === empty) {
                postalCodeChange = TextStateUpdater(11, postalCodeState)
                composer.d0(postalCodeChange)
            }
            composer.p(false)
            K.I0_2.a(
                postalCodeValue, postalCodeChange as (String) -> Unit, postalCodeModifier, false, false, null,
                AddressFormLabels.postalCodeLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, postalCodeShape, null, composer, 1572912, 0, 0, 6291384
            )

            val cityValue = cityState.value
            val cityModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val cityShape = K.R0_2.i(composer).c
            composer.T(1104994167)
            var cityChange = composer.K()
            if (cityChange === empty) {
                cityChange = TextStateUpdater(12, cityState)
                composer.d0(cityChange)
            }
            composer.p(false)
            K.I0_2.a(
                cityValue, cityChange as (String) -> Unit, cityModifier, false, false, null,
                AddressFormLabels.cityLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, cityShape, null, composer, 1572912, 0, 0, 6291384
            )

            // Follows the second row's city field.
            composer.p(true)

            val row3Layout = u.e0_2.b(
                Arrangement.spacedBy(spacing),
                rowAlignment,
                composer,
                0x6
            )
            val row3KeyHash = composer.P
            val row3Locals = composer.m()
            val row3Modifier = composer.materialize(baseModifier)
            composer.X()
            if (composer.O_3) {
                composer.l(node)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, row3Layout, setLayout)
            N.d_2.N(composer, row3Locals, setLocals)
            if (composer.O_3 || composer.K() != row3KeyHash) {
                io.ktor.client.plugins.sse.c_2.p(row3KeyHash, composer, row3KeyHash, setKeyHash)
            }
            N.d_2.N(composer, row3Modifier, setModifier)

            val provinceValue = provinceState.value
            val provinceModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val provinceShape = K.R0_2.i(composer).c
            composer.T(1105003029)
            var provinceChange = composer.K()
            if (provinceChange === empty) {
                provinceChange = TextStateUpdater(13, provinceState)
                composer.d0(provinceChange)
            }
            composer.p(false)
            K.I0_2.a(
                provinceValue, provinceChange as (String) -> Unit, provinceModifier, false, false, null,
                AddressFormLabels.provinceLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, provinceShape, null, composer, 1572912, 0, 0, 6291384
            )

            val addressValue = addressState.value
            val addressModifier = with(rowScope) { baseModifier.weight(1f, true) }
            val addressShape = K.R0_2.i(composer).c
            composer.T(1105008241)
            var addressChange = composer.K()
            if (addressChange === empty) {
                addressChange = TextStateUpdater(14, addressState)
                composer.d0(addressChange)
            }
            composer.p(false)
            K.I0_2.a(
                addressValue, addressChange as (String) -> Unit, addressModifier, false, false, null,
                AddressFormLabels.addressLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, addressShape, null, composer, 1572912, 0, 0, 6291384
            )

            // Follows the third row's address field. The note field after it sits directly in the
            // column, not in a row.
            composer.p(true)

            val noteValue = noteState.value
            // The note field is not inside a row, so it uses c_2.a instead of a weighted modifier.
            // Its flag argument, 1573296, also differs from the row fields' 1572912.
            val fillModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
            val noteShape = K.R0_2.i(composer).c
            composer.T(958769618)
            var noteChange = composer.K()
            if (noteChange === empty) {
                noteChange = TextStateUpdater(15, noteState)
                composer.d0(noteChange)
            }
            composer.p(false)
            K.I0_2.a(
                noteValue, noteChange as (String) -> Unit, fillModifier, false, false, null,
                AddressFormLabels.noteLabel, null, null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, noteShape, null, composer, 1573296, 0, 0, 6291384
            )

            // Row with the default-address checkbox and its caption
            val checkRowAlignment = Alignment.CenterVertically
            // Unlike the field rows, this row uses Arrangement.Start with no spacing and centers
            // its children vertically, and its flag is 0x30 rather than 0x6.
            val checkRowLayout = u.e0_2.b(
                Arrangement.Start,
                checkRowAlignment,
                composer,
                0x30
            )
            val checkRowKeyHash = composer.P
            val checkRowLocals = composer.m()
            val checkRowModifier = composer.materialize(baseModifier)
            composer.X()
            if (composer.O_3) {
                composer.l(node)
            } else {
                composer.g0()
            }
            N.d_2.N(composer, checkRowLayout, setLayout)
            N.d_2.N(composer, checkRowLocals, setLocals)
            if (composer.O_3 || composer.K() != checkRowKeyHash) {
                io.ktor.client.plugins.sse.c_2.p(checkRowKeyHash, composer, checkRowKeyHash, setKeyHash)
            }
            N.d_2.N(composer, checkRowModifier, setModifier)

            val isDefault = isDefaultState.value
            composer.T(1105022358)
            var defaultChange = composer.K()
            if (defaultChange === empty) {
                // The checkbox reuses TextStateUpdater with first argument 16 and isDefaultState,
                // and the handler is cast to (Boolean) -> Unit rather than (String) -> Unit.
                defaultChange = TextStateUpdater(16, isDefaultState)
                composer.d0(defaultChange)
            }
            composer.p(false)
            K.N_2.a(isDefault, defaultChange as (Boolean) -> Unit, null, false, null, null, composer, 48)

            K.v1_2.b(
                "آدرس پیش\u200cفرض", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )

            // Follows the caption and ends the checkbox row; only the button and the column's
            // final call remain after it.
            composer.p(true)

            composer.T(958782095)
            val scope = this.scope
            // Kotlin's Boolean or does not short-circuit, so composer.h(repository) runs even when
            // composer.h(scope) is already true. This keeps the number of composer calls the same
            // on every pass.
            val scopeChanged = composer.h(scope)
            val repository = this.repository
            val inputsChanged = scopeChanged or composer.h(repository)
            var submitAction = composer.K()
            // Unlike the field handlers, the submit action is also rebuilt whenever either scope
            // or repository is reported changed.
            if (inputsChanged || submitAction === empty) {
                // Arguments follow AddressSubmitLambda's order, which puts provinceState and
                // addressState before noteState and cityState after it. All these holders share
                // the type N.c0_2, so a swapped position would still compile and would silently
                // hand a state to the wrong parameter.
                submitAction = AddressSubmitLambda(
                    nameState,
                    phoneState,
                    postalCodeState,
                    provinceState,
                    addressState,
                    noteState,
                    cityState,
                    isDefaultState,
                    selectedState,
                    listState,
                    sessionState,
                    repository,
                    scope
                )
                composer.d0(submitAction)
            }
            composer.p(false)
            // submitAction goes in as the () -> Unit first argument. The content is
            // AdminScreenContent(4, selectedState) wrapped by V.g_2.b, so selectedState feeds both
            // the handler and this content.
            K.R0_2.b(
                submitAction as () -> Unit, null, false, K.R0_2.i(composer).c, null, null, null, null, null,
                V.g_2.b(-1134409127, AdminScreenContent(4, selectedState), composer),
                composer, 805306368, 502
            )

            // The fifth composer.p(true), following the column that was opened at the start of the
            // else branch.
            composer.p(true)
        }
    }
}
