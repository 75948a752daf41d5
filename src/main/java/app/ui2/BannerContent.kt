/*
 * Renders a wallet top-up form whose state lives entirely in MutableState holders owned by the
 * caller: a heading and hint, an amount field, a pay button and an error line. The field writes
 * into amount. The button hands every holder, plus the repository, context and scope, to an
 * AdminActionRunner. The button and ErrorText read loading and error, which the runner receives
 * and so can change.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ir.velmetix.app.data.AdminBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.AppRepository
import app.theme.AppColors
import app.theme.Dimens
import app.ui.support.ErrorText
import app.ui.support.amountTransformation

/**
 * Holds no state of its own and reads each holder on every recomposition, so the caller must keep
 * the same holders alive (for example with remember) for typed input to survive.
 */
@Composable
fun TopUpContent(
    amount: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String>,
    paymentUrl: MutableState<String>,
    repository: AppRepository,
    context: Context,
    scope: CoroutineScope
) {
    Column(
        Modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        Text(
            text = "افزایش موجودی کیف پول",
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = "بعد از پرداخت، مبلغ به کیف پولت اضافه میشه.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // Keystrokes go into amount unfiltered. amountTransformation only changes how they are
        // displayed, and the number keyboard is only a hint, so amount can still hold non-digit
        // text.
        OutlinedTextField(
            value = amount.value,
            onValueChange = { amount.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = WalletComposables.amountLabel,
            visualTransformation = amountTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // The button is disabled while loading is true, which blocks a second submission until
        // loading is set back to false. The runner is rebuilt on each recomposition from the
        // current holders.
        Button(
            // AdminActionRunner's top-up kind checks the minimum, then WithdrawJob opens the gateway.
            onClick = AdminActionRunner(scope, error as MutableState<String?>, amount, loading, repository, paymentUrl, context, 9),
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = !loading.value,
            shape = MaterialTheme.shapes.medium
        ) {
            // The spinner takes the label's place inside the same 50 dp button, so the button
            // keeps its size while a request runs.
            if (loading.value) {
                CircularProgressIndicator(Modifier.size(20.dp))
            } else {
                Text("پرداخت")
            }
        }
        // Sits below the button and shows whatever text error currently holds.
        ErrorText(error.value)
    }
}
