/*
 * Renders one row of an address list inside a lazy list. The item takes its index, picks the
 * matching Address from list and shows it through AddressSummaryContent inside a clickableCard.
 * The form field, dialog, error, selection, address list and edit states are passed to the summary
 * unchanged, so it works on the same state objects the caller holds.
 */
package app.ui2

import V.g_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import N.B
import N.O
import N.T
import N.d
import N.f
import N.p
import app.api.StoreApi
import app.ui.clickableCard
import ir.velmetix.app.data.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class AddressItemContent(
    private val list: List<Address>,
    private val scope: CoroutineScope,
    private val repository: StoreApi,
    private val nameState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val streetState: MutableState<String>,
    private val isDefaultState: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selectedState: MutableState<Address?>,
    private val addressListState: MutableState<List<Address>>,
    private val onEdit: MutableIntState
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var mask = flags
        // Bits 2 and 4 of flags describe itemScope. When neither is set, the result of
        // composer.f(itemScope) decides which of them is added. Index follows the same pattern
        // with bits 16 and 32.
        if ((flags and 6) == 0) {
            mask = mask or if (composer.f(itemScope)) 4 else 2
        }
        if ((flags and 48) == 0) {
            mask = mask or if (composer.d(index)) 32 else 16
        }
        // 147 covers bits 1, 2, 16 and 128. The row is skipped only when bits 2, 16 and 128 are
        // set, bit 1 is clear and composer.B() returns true. Example: flags 128 with both checks
        // giving 2 and 16 yields mask 146. Then 146 and 147 is 146, so B decides.
        if ((mask and 147) == 146 && composer.B()) {
            composer.O()
            return
        }

        // index must lie within list, otherwise list[index] throws.
        val address = list[index]
        // Every path that reaches this T call also reaches the p(false) below, so keep that
        // pairing when changing the code in between.
        composer.T(248382207)
        clickableCard(
            c_2.a,
            null,
            g_2.b(
                -29400974,
                @Composable { AddressSummaryContent(
                    address,
                    scope,
                    repository,
                    nameState,
                    cityState,
                    phoneState,
                    postalCodeState,
                    streetState,
                    isDefaultState,
                    showDialog,
                    errorMessage,
                    selectedState,
                    addressListState,
                    onEdit
                )() },
                composer
            ),
            composer,
            390,
            2
        )
        composer.p(false)
    }
}
