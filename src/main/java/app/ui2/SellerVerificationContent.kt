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
 * Seller identity verification form. Every value lives in caller-owned state, so nothing here
 * resets on recomposition, and ProfileSubmitAction reads the same holders on submit.
 */
@Composable
internal fun SellerVerificationContent(
    navigator: NavigationHandler,
    showOptionalFields: Boolean,
    scope: CoroutineScope,
    viewModel: ApiClient,
    session: AuthViewModel,
    nameState: MutableState<String>,
    codeState: MutableState<String>,
    ownerState: MutableState<String>,
    imageUriState: MutableState<String?>,
    selfieState: MutableState<String?>,
    accountState: MutableState<String>,
    ownerNameState: MutableState<String>,
    businessNameState: MutableState<String>,
    companyIdState: MutableState<String>,
    certificateState: MutableState<String?>,
    approvedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    statusMessageState: MutableState<String?>,
    statusState: MutableState<Any?>,
    submittingState: MutableState<Boolean>,
    reviewState: MutableState<String>,
    errorState: MutableState<String>,
    formValidState: MutableState<Any?>
) {
    Column(
        modifier = Modifier.padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabeledTextField(
            label = "نام و نام خانوادگی (مطابق کارت ملی) *",
            value = nameState.value,
            onValueChange = remember { DocumentTypeSelector(7, nameState) }
        )
        LabeledTextField(
            label = "کد ملی *",
            value = codeState.value,
            onValueChange = remember { DocumentTypeSelector(9, codeState) },
            keyboardType = 3
        )
        ActionButton(
            label = "تصویر کارت ملی *",
            selected = ownerState.value,
            onClick = remember(navigator) { documentTypeSelectLauncher(navigator, imageUriState, 0) }
        )
        ActionButton(
            label = "سلفی با کارت ملی *",
            selected = selfieState.value,
            onClick = remember(navigator) { documentTypeSelectLauncher(navigator, imageUriState, 1) }
        )
        LabeledTextField(
            label = "شماره شبا *",
            value = accountState.value,
            onValueChange = remember { DocumentTypeSelector(10, accountState) }
        )
        LabeledTextField(
            label = "نام صاحب حساب (اختیاری)",
            value = ownerNameState.value,
            onValueChange = remember { DocumentTypeSelector(11, ownerNameState) }
        )
        // Hiding these fields does not clear their states, and ProfileSubmitAction receives them
        // whether or not they are shown.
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
                    selected = certificateState.value,
                    onClick = remember(navigator) { documentTypeSelectLauncher(navigator, imageUriState, 2) }
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = approvedState.value,
                onCheckedChange = remember { DocumentTypeSelector(8, approvedState) }
            )
            val user = session.getCurrentUser()
            // With no signed-in user the phone is empty, so the sentence shows empty parentheses.
            val phone = user?.phone ?: ""
            Text(
                text = "تأیید می\u200cکنم شماره موبایل (" + phone + ") به نام خودم است.",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The spinner row appears only while loadingState is true.
        if (loadingState.value) {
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
        ButtonLabelContent(statusMessageState.value)
        // Only an exact "rejected" status switches to the resubmit label. Any other status,
        // including an empty one, keeps the first-submit label.
        val submitLabel = if (statusState.value == "rejected") "ارسال مجدد" else "ثبت و ارسال برای بررسی"
        val currentScope = scope
        val currentViewModel = viewModel
        // Rebuilt only when scope, viewModel or session change. The state holders are captured
        // from the first build.
        val lambda = remember(currentScope, currentViewModel, session) {
            ProfileSubmitAction(
                currentScope, statusMessageState, nameState, codeState, reviewState,
                errorState, accountState, approvedState, submittingState,
                currentViewModel, ownerNameState, businessNameState,
                companyIdState, formValidState, session, statusState
            )
        }
        // The loading display follows submittingState, which is the same holder passed to
        // ProfileSubmitAction.
        SubmitButton(
            label = submitLabel,
            loading = submittingState.value,
            onClick = lambda
        )
    }
}
