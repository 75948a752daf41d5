/*
 * Draws a form for creating a category, as a plain object called with a Composer instead of a
 * @Composable function. Every value the form reads or edits lives in MutableState holders that the
 * caller owns, so a write here recomposes whatever reads that state. Submitting launches a
 * coroutine in the given scope that calls createCategory. On success it clears the fields and
 * bumps reloadCounter; on failure it stores the exception message in errorMessage. Picking a
 * category chip sets the parent id, and typing in the postal-code field clears that choice again.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import N.emit
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.ApiClient
import app.api.createCategory
import app.ui.support.AppColors
import app.ui.support.Dimens

/**
 * The constructor only keeps references, so the state is shared with the caller and outlives this
 * object; categoriesById serves only to show the name of the chosen parent.
 */
class AddressFormContent(
    private val categories: List<Category>,
    private val scope: CoroutineScope,
    private val repository: ApiClient,
    private val nameField: MutableState<String>,
    private val cityField: MutableState<String>,
    private val phoneField: MutableState<String>,
    private val postalCodeField: MutableState<String>,
    private val selectedCategoryId: MutableState<String?>,
    private val categoriesById: Map<String, Category>,
    private val showDialog: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val reloadCounter: MutableIntState
) : (Composer, Int) -> Unit {

    // A compiled composable lambda (LazyItemContent hands it to the card as one): the body is composed with the caller's composer.
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(
            modifier = Modifier.padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Text("افزودن دسته", style = MaterialTheme.typography.titleSmall)
            // This value is trimmed before it is sent, and the submit button stays disabled while
            // it is blank, so input such as "  " cannot be submitted.
            OutlinedTextField(
                value = nameField.value,
                onValueChange = { nameField.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("نام") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                OutlinedTextField(
                    value = cityField.value,
                    onValueChange = { cityField.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("شهر") },
                    singleLine = true,
                    shape = MaterialTheme.shapes.medium,
                )
                OutlinedTextField(
                    value = phoneField.value,
                    onValueChange = { phoneField.value = it },
                    modifier = Modifier.weight(1f),
                    label = AdminComposables.orderLabel,
                    singleLine = true,
                    shape = MaterialTheme.shapes.medium,
                )
            }
            // Editing this field resets selectedCategoryId to null, which hides the parent line
            // and brings the chip list back; clicking a chip writes that category's name into this
            // same field.
            OutlinedTextField(
                value = postalCodeField.value,
                onValueChange = {
                    postalCodeField.value = it
                    selectedCategoryId.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("کد پستی") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
            )
            // parent selection (optional)
            selectedCategoryId.value?.let { pid ->
                val category = categoriesById[pid]
                // If the id has no entry in categoriesById, category is null and no name follows the prefix.
                Text(
                    "مادر: " + category?.name.orEmpty(),
                    color = AppColors.mutedText,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Chips show only while no parent is chosen, and no chips show when categories is
            // empty; once a chip sets an id, this condition fails on the next recomposition and
            // the list gives way to the parent line above.
            if (categories.isNotEmpty() && selectedCategoryId.value == null) {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
                    // Each chip is drawn with selected = false, because the list is visible only
                    // when no id is chosen.
                    categories.forEach { category ->
                        ChipItem(label = category.name, selected = false, onClick = {
                            selectedCategoryId.value = category.id
                            postalCodeField.value = category.name
                        })
                    }
                }
            }
            // Enabled only when no request is running and the trimmed name is not blank.
            Button(
                onClick = {
                    scope.launch {
                        // Setting the busy flag first disables the button and swaps in the spinner
                        // on the next recomposition; the old error is cleared so it does not stay
                        // up during the retry.
                        showDialog.value = true
                        errorMessage.value = null
                        // runCatching keeps any exception from createCategory inside this block,
                        // so the busy flag below is reset whatever the outcome; errorMessage can
                        // end up null if the exception carries no message.
                        runCatching {
                            // Sends the trimmed name, the city and phone as typed, and the chosen
                            // parent id, or null when no chip is picked; the postal-code text is
                            // not passed.
                            repository.createCategory(
                                nameField.value.trim(),
                                cityField.value,
                                phoneField.value,
                                selectedCategoryId.value,
                            )
                        }.onSuccess {
                            // Clearing every field, and the id below, returns the form to its
                            // empty state with the chip list shown again.
                            nameField.value = ""
                            cityField.value = ""
                            phoneField.value = ""
                            postalCodeField.value = ""
                            selectedCategoryId.value = null
                            // Only the change matters here: anything that reads reloadCounter sees
                            // a new value and can fetch again.
                            reloadCounter.intValue++
                        }.onFailure { errorMessage.value = it.message }
                        // Runs after either branch, so the button is enabled again and its label
                        // comes back.
                        showDialog.value = false
                    }
                },
                enabled = !showDialog.value && nameField.value.isNotBlank(),
                shape = MaterialTheme.shapes.medium,
            ) {
                // While busy, the button shows a progress spinner instead of its label.
                if (showDialog.value) CircularProgressIndicator() else Text("ثبت")
            }
        }
    }
}
