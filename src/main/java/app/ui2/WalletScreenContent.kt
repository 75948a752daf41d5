/*
 * Lays out the wallet withdrawal form: a heading, an explanatory text, a warning text, an amount
 * field, a submit button and a status line. Text edits are delegated to TextStateUpdater and the
 * submit click to SubmitWithdrawalAction. Both receive the shared MutableState holders. The
 * composable itself only reads those states and recomposes when the actions change them.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import api.ApiClient
import components.StatusMessage
import components.amountVisualTransformation
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.Dimens
import util.formatAmount
import app.ui.TextStateUpdater
import N.unchecked
import androidx.compose.ui.text.font.FontWeight

class WalletScreenContent(
  private val scope: CoroutineScope,
  private val repository: ApiClient,
  private val onSubmit: () -> Unit,
  private val amountText: MutableState<String>,
  private val agreedState: MutableState<Boolean>,
  private val statusText: MutableState<String>,
  private val inputText: MutableState<Any>,
  private val showError: MutableState<Boolean>,
  private val dialogVisible: MutableState<Boolean>,
  private val errorText: MutableState<Any>,
  private val attemptCounter: MutableIntState
) {
  @Composable
  operator fun invoke() {
    Column(
      Modifier.padding(Dimens.screenPadding),
      verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
      Text("برداشت وجه به حساب بانکی", style = MaterialTheme.typography.titleSmall)
      // The minimum withdrawal shown in this text comes from formatAmount(100000L), so it follows
      // that formatter's output.
      Text(
        "مبلغ به همون شماره شبایی واریز میشه که موقع احراز هویت ثبت کردی؛ پس اول باید احراز هویتت تأیید شده باشه و یه شبای تأییدشده داشته باشی. حداقل مبلغ برداشت ${formatAmount(100000L)} هست.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
      Text(
        "توجه: مبلغ درخواستی همون لحظه از کیف پولت کم میشه و بلوکه می‌مونه؛ اگه مدیر درخواست رو رد کنه، دوباره به کیف پولت برمی‌گرده.",
        color = AppColors.warning,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
      )
      // amountVisualTransformation changes only how amountText is displayed. The number keyboard
      // is only requested and does not itself restrict input. The change handler is remembered
      // without keys, so the updater built on the first composition serves every later edit.
      OutlinedTextField(
        value = amountText.value,
        onValueChange = remember { TextStateUpdater(15, amountText.unchecked()) },
        modifier = Modifier.fillMaxWidth(),
        label = WalletComposables.amountFieldLabel,
        visualTransformation = amountVisualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
      )
      // The click handler is rebuilt only when scope or repository changes. The other arguments
      // are captured as the holder objects themselves, so the cached handler reads their current
      // values.
      Button(
        onClick = remember(scope, repository) {
          SubmitWithdrawalAction(statusText.unchecked(), inputText.unchecked(), showError.unchecked(), amountText, dialogVisible.unchecked(), agreedState.unchecked(), errorText.unchecked(), attemptCounter, repository, scope)
        },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !agreedState.value,
        shape = MaterialTheme.shapes.medium
      ) {
        // The button is enabled only while agreedState is false, and the same state is passed to
        // ActionButtonContent to build the button's content.
        ActionButtonContent(1, agreedState)(this)
      }
      StatusMessage(statusText.value)
      // The secondary text button, which invokes onSubmit, appears only while showError is true.
      if (showError.value) {
        TextButton(onSubmit, content = WalletComposables.secondaryButtonLabel)
      }
    }
  }
}
