package search

import N.emit
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.TextFieldLambdas

/** The search field: [onValueChange] takes each edit, the keyboard's search action runs [onSubmit]. */
object SearchBars {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun searchBar(value: String, onValueChange: Function1<*, *>, onSubmit: Function0<*>, composer: Composer, changed: Int) = composer.emit {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = Modifier.fillMaxWidth(),
            placeholder = TextFieldLambdas.searchHintSlot as @Composable () -> Unit,
            leadingIcon = TextFieldLambdas.searchIconSlot as @Composable () -> Unit,
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { (onSubmit as () -> Unit)() }),
        )
    }
}
