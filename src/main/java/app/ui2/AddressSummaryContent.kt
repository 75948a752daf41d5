/*
 * Draws one address as a row, with its text on the left and edit and delete buttons on the right.
 * Edit copies the address fields into form state held by the caller, clears errorMessage and sets
 * showDialog and selectedState, so other code can present and fill the edit form. Delete launches
 * deleteAddress in the given scope and bumps reloadCounter only on success. A failed delete is
 * dropped, and the row stays as it was.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ir.velmetix.app.data.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.ApiClient
import app.ui.support.Dimens

class AddressSummaryContent(
    private val address: Address,
    private val scope: CoroutineScope,
    private val repository: ApiClient,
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
    private val reloadCounter: MutableIntState
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(Dimens.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                val displayTitle = address.title + (if (address.isDefault) "  (پیش\u200cفرض)" else "")
                Text(displayTitle, style = MaterialTheme.typography.titleSmall)
                // Province, city and street line are joined with the Arabic comma.
                Text(
                    "${address.province}، ${address.city}، ${address.line}",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    "${address.fullName} · ${address.phone}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Edit sets the name, city, phone, street and default flag but never writes
            // postalCodeState, and it stores the Address object itself in selectedState.
            Column {
                // copies the address into the edit form and opens it
                TextButton(
                    onClick = {
                        nameState.value = address.fullName
                        cityState.value = address.city
                        phoneState.value = address.phone
                        streetState.value = address.line
                        isDefaultState.value = address.isDefault
                        errorMessage.value = null
                        showDialog.value = true
                        selectedState.value = address
                    },
                    shape = MaterialTheme.shapes.medium,
                ) { Text(text = "ویرایش") }
                // Delete runs at once, with no confirmation step.
                TextButton(
                    onClick = {
                        scope.launch {
                            // Any exception is caught and not shown, since errorMessage is not
                            // written here; reloadCounter changes only after a successful delete.
                            runCatching { repository.deleteAddress(address) }
                                .onSuccess { reloadCounter.intValue++ }
                        }
                    },
                    shape = MaterialTheme.shapes.medium,
                ) { Text(text = "حذف") }
            }
        }
    }
}
