/*
 * Supplies a lazy-list item, with no index, that shows AddressFormContent inside a clickableCard.
 * The category list and its lookup map by id are handed to the form unchanged. So are the text
 * fields, the selected category, the dialog flag, the error message and the onSubmit counter,
 * which means the form works on the caller's own state objects.
 */
package app.ui2

import N.B
import N.O
import V.g_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.StoreApi
import app.ui.clickableCard
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope

class LazyItemContent(
    private val categories: List<Category>,
    private val scope: CoroutineScope,
    private val repository: StoreApi,
    private val nameField: MutableState<String>,
    private val cityField: MutableState<String>,
    private val phoneField: MutableState<String>,
    private val postalCodeField: MutableState<String>,
    private val selectedCategoryId: MutableState<String?>,
    private val categoriesById: Map<String, Category>,
    private val showDialog: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val onSubmit: MutableIntState
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, flags: Int) {
        // The card is composed unless bit 16 of flags is set, bit 1 is clear and composer.B()
        // returns true; in that case only composer.O() runs. Example: flags 17 gives 17 and 17 =
        // 17, so the card is always composed. Flags 16 gives 16, so the choice falls to
        // composer.B().
        if ((flags and 17) != 16 || !composer.B()) {
            clickableCard(
                c_2.a,
                null,
                g_2.b(
                    -1113328232,
                    AddressFormContent(
                        categories,
                        scope,
                        repository,
                        nameField,
                        cityField,
                        phoneField,
                        postalCodeField,
                        selectedCategoryId,
                        categoriesById,
                        showDialog,
                        errorMessage,
                        onSubmit
                    ),
                    composer
                ),
                composer,
                390,
                2
            )
        } else {
            composer.O()
        }
    }
}
