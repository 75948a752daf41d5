/*
 * Lays out a seller verification form in a padded, centered column that keeps no state of its own;
 * every field, checkbox and button reads and writes holders owned by the caller. Text input and
 * the checkbox go through remembered handlers from DocumentTypeSelector. The three picker buttons
 * share pickTargetState through documentTypeSelectLauncher. The submit button runs one handler
 * that ProfileSubmitAction builds from many of the same holders.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.ApiClient
import auth.AuthViewModel
import auth.getCurrentUser
import buttons.SubmitButton
import forms.ActionButton
import forms.LabeledTextField
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationHandler
import ui.Dimens
import app.ui2.ButtonLabelContent

/**
 * The URL holders only feed the picker buttons' selected text, while the matching key holders go
 * to ProfileSubmitAction. uploadingState only toggles the progress row.
 */
@Composable
internal fun SellerVerificationContent(
    navigator: NavigationHandler,
    showOptionalFields: Boolean,
    scope: CoroutineScope,
    viewModel: ApiClient,
    session: AuthViewModel,
    legalNameState: MutableState<String>,
    nationalIdState: MutableState<String>,
    cardUrlState: MutableState<String>,
    pickTargetState: MutableState<String?>,
    selfieUrlState: MutableState<String?>,
    ibanState: MutableState<String>,
    accountHolderState: MutableState<String>,
    businessNameState: MutableState<String>,
    companyIdState: MutableState<String>,
    licenseUrlState: MutableState<String?>,
    phoneConfirmedState: MutableState<Boolean>,
    uploadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    statusState: MutableState<Any?>,
    sendingState: MutableState<Boolean>,
    cardKeyState: MutableState<String>,
    selfieKeyState: MutableState<String>,
    licenseKeyState: MutableState<Any?>
) {
    Column(
        modifier = Modifier.padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each field's handler is wrapped in remember with no keys, so it is built once for this
        // call site and reused on every recomposition. It stays tied to the holder passed on first
        // composition, so the caller must keep passing that same holder object.
        LabeledTextField(
            label = "نام و نام خانوادگی (مطابق کارت ملی) *",
            value = legalNameState.value,
            onValueChange = remember { DocumentTypeSelector(7, legalNameState) }
        )
        LabeledTextField(
            label = "کد ملی *",
            value = nationalIdState.value,
            onValueChange = remember { DocumentTypeSelector(9, nationalIdState) },
            keyboardType = 3
        )
        // These handlers are keyed on navigator, so a new navigator rebuilds them. The three
        // picker buttons differ only in the final integer passed along with the shared
        // pickTargetState.
        ActionButton(
            label = "تصویر کارت ملی *",
            selected = cardUrlState.value,
            onClick = remember(navigator) { documentTypeSelectLauncher(navigator, pickTargetState, 0) }
        )
        ActionButton(
            label = "سلفی با کارت ملی *",
            selected = selfieUrlState.value,
            onClick = remember(navigator) { documentTypeSelectLauncher(navigator, pickTargetState, 1) }
        )
        LabeledTextField(
            label = "شماره شبا *",
            value = ibanState.value,
            onValueChange = remember { DocumentTypeSelector(10, ibanState) }
        )
        LabeledTextField(
            label = "نام صاحب حساب (اختیاری)",
            value = accountHolderState.value,
            onValueChange = remember { DocumentTypeSelector(11, accountHolderState) }
        )
        // When showOptionalFields is false, the heading, both business fields and the license
        // button are left out entirely. The nested Column repeats the spacing and centering
        // because the outer arrangement only applies to its direct children.
        if (showOptionalFields) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "اطلاعات کسب\u200cوکار (اختیاری)",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleSmall
                )
                LabeledTextField(
                    label = "نام کسب\u200cوکار / برند",
                    value = businessNameState.value,
                    onValueChange = remember { DocumentTypeSelector(12, businessNameState) }
                )
                LabeledTextField(
                    label = "شناسه ملی شرکت (اختیاری)",
                    value = companyIdState.value,
                    onValueChange = remember { DocumentTypeSelector(13, companyIdState) }
                )
                ActionButton(
                    label = "تصویر مجوز / پروانه کسب (اختیاری)",
                    selected = licenseUrlState.value,
                    onClick = remember(navigator) { documentTypeSelectLauncher(navigator, pickTargetState, 2) }
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = phoneConfirmedState.value,
                onCheckedChange = remember { DocumentTypeSelector(8, phoneConfirmedState) }
            )
            val user = session.getCurrentUser()
            // A missing user, or a user without a phone, leaves the parentheses empty instead of
            // hiding the row.
            val phone = user?.phone ?: ""
            Text(
                text = "تأیید می\u200cکنم شماره موبایل (" + phone + ") به نام خودم است.",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The spinner row appears only while uploadingState is true.
        if (uploadingState.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                Text(
                    text = "در حال بارگذاری تصویر…",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The current error text, possibly null, is passed straight through on each recomposition.
        ButtonLabelContent(errorState.value)
        // statusState holds Any?, so this is an equality check against the string. A value equal
        // to "rejected" picks the resubmit label, while null or any other value, including a
        // non-string, gives the default label.
        val submitLabel = if (statusState.value == "rejected") "ارسال مجدد" else "ثبت و ارسال برای بررسی"
        val currentScope = scope
        val currentViewModel = viewModel
        // The submit handler is rebuilt only when the scope, client or session object changes.
        // Typing or toggling does not rebuild it, because those change values inside the holders,
        // not the holder objects captured here.
        val lambda = remember(currentScope, currentViewModel, session) {
            ProfileSubmitAction(
                currentScope, errorState, legalNameState, nationalIdState, cardKeyState,
                selfieKeyState, ibanState, phoneConfirmedState, sendingState,
                currentViewModel, accountHolderState, businessNameState,
                companyIdState, licenseKeyState, session, statusState
            )
        }
        // The loading display follows sendingState, which is the same holder passed to
        // ProfileSubmitAction.
        SubmitButton(
            label = submitLabel,
            loading = sendingState.value,
            onClick = lambda
        )
    }
}
