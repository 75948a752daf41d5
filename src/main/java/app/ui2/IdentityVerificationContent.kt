@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.ShopRepository
import app.session.SessionViewModel
import app.ui.product.AccountScreen
import app.ui.product.ActionButton
import app.ui.product.LabeledTextField
import app.ui.product.StatusText
import ir.velmetix.app.data.KycBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Identity verification (route "verify"): the loader, the document picker's result, the form and the
// restart lambdas that AccountScreen in app/ui/product/NavActions.kt is built from. The text and
// upload states follow the fields of Kyc: legal name, national id, card image key and view URL,
// selfie key and view URL, IBAN, account holder, business name, company id, licence key and view URL.

/** Loads the submitted verification, if any, into the form and its status. */
fun T5(
    repository: ShopRepository,
    status: MutableState<Any?>,
    rejectionReason: MutableState<Any?>,
    legalName: MutableState<Any?>,
    nationalId: MutableState<Any?>,
    cardKey: MutableState<Any?>,
    cardUrl: MutableState<Any?>,
    selfieKey: MutableState<Any?>,
    selfieUrl: MutableState<Any?>,
    iban: MutableState<Any?>,
    accountHolder: MutableState<Any?>,
    businessName: MutableState<Any?>,
    companyId: MutableState<Any?>,
    licenseKey: MutableState<Any?>,
    licenseUrl: MutableState<Any?>,
    loading: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val kyc = runCatching { repository.fetchKyc() }.getOrNull()
    if (kyc != null) {
        status.value = kyc.status
        rejectionReason.value = kyc.rejectionReason
        legalName.value = kyc.legalName
        nationalId.value = kyc.nationalId
        cardKey.value = kyc.nationalCardImageKey
        cardUrl.value = kyc.nationalCardImageViewUrl.orEmpty()
        selfieKey.value = kyc.selfieImageKey
        selfieUrl.value = kyc.selfieImageViewUrl.orEmpty()
        iban.value = kyc.iban
        accountHolder.value = kyc.bankAccountName.orEmpty()
        businessName.value = kyc.businessName.orEmpty()
        companyId.value = kyc.companyNationalId.orEmpty()
        licenseKey.value = kyc.licenseImageKey.orEmpty()
        licenseUrl.value = kyc.licenseImageViewUrl.orEmpty()
    }
    loading.value = false
}

/** The picked document: uploaded, then its key and preview stored for the target ("card", "selfie", "license"). */
fun Q5(
    scope: CoroutineScope,
    pickTarget: MutableState<Any?>,
    uploading: MutableState<Any?>,
    context: Context,
    repository: ShopRepository,
    cardKey: MutableState<Any?>,
    cardUrl: MutableState<Any?>,
    selfieKey: MutableState<Any?>,
    selfieUrl: MutableState<Any?>,
    licenseKey: MutableState<Any?>,
    licenseUrl: MutableState<Any?>,
    error: MutableState<Any?>,
): (Uri?) -> Unit = { uri ->
    if (uri != null) {
        val (key, url) = when (pickTarget.value) {
            "selfie" -> selfieKey to selfieUrl
            "license" -> licenseKey to licenseUrl
            else -> cardKey to cardUrl
        }
        uploading.value = true
        error.value = null
        scope.launch {
            runCatching {
                val resolver = context.contentResolver
                val type = resolver.getType(uri) ?: "image/jpeg"
                val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes() } }
                repository.uploadKycFile(bytes, type)
            }.onSuccess {
                key.value = it
                url.value = uri.toString()
            }.onFailure { error.value = it.message ?: "خطا در بارگذاری تصویر" }
            uploading.value = false
        }
    }
}

/** The verification form; a seller also gets the optional business fields. */
fun W5(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    isSeller: Boolean,
    scope: CoroutineScope,
    repository: ShopRepository,
    viewModel: SessionViewModel,
    legalName: MutableState<Any?>,
    nationalId: MutableState<Any?>,
    cardUrl: MutableState<Any?>,
    pickTarget: MutableState<Any?>,
    selfieUrl: MutableState<Any?>,
    iban: MutableState<Any?>,
    accountHolder: MutableState<Any?>,
    businessName: MutableState<Any?>,
    companyId: MutableState<Any?>,
    licenseUrl: MutableState<Any?>,
    sending: MutableState<Any?>,
    uploading: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    phoneConfirmed: MutableState<Any?>,
    cardKey: MutableState<Any?>,
    selfieKey: MutableState<Any?>,
    licenseKey: MutableState<Any?>,
): @Composable () -> Unit = {
    fun pick(target: String): () -> Unit = {
        pickTarget.value = target
        launcher.launch("image/*")
    }
    TextInput("نام و نام خانوادگی (مطابق کارت ملی) *", legalName)
    TextInput("کد ملی *", nationalId, keyboardType = 3)
    ActionButton("تصویر کارت ملی *", cardUrl.value as String, pick("card"), currentComposer, 0)
    ActionButton("سلفی با کارت ملی *", selfieUrl.value as String, pick("selfie"), currentComposer, 0)
    TextInput("شماره شبا *", iban)
    TextInput("نام صاحب حساب (اختیاری)", accountHolder)
    if (isSeller) {
        Text("اطلاعات کسب\u200cوکار (اختیاری)", color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.titleSmall)
        TextInput("نام کسب\u200cوکار / برند", businessName)
        TextInput("شناسه ملی شرکت (اختیاری)", companyId)
        ActionButton("تصویر مجوز / پروانه کسب (اختیاری)", licenseUrl.value as String, pick("license"), currentComposer, 0)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = phoneConfirmed.value == true, onCheckedChange = { phoneConfirmed.value = it })
        val phone = viewModel.currentUser()?.phone.orEmpty()
        Text("تأیید می\u200cکنم شماره موبایل ($phone) به نام خودم است.", style = MaterialTheme.typography.bodySmall)
    }
    if (uploading.value == true) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            Text("در حال بارگذاری تصویر…", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
    val message = error.value as String?
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
    Button(
        onClick = {
            val required = listOf(legalName, nationalId, cardKey, selfieKey, iban).map { (it.value as String).trim() }
            when {
                required.any { it.isEmpty() } -> error.value = "همه\u200cی فیلدهای اجباری (نام، کد ملی، تصاویر و شبا) رو کامل کن."
                phoneConfirmed.value != true -> error.value = "باید تایید کنی که شماره موبایل به نام خودته."
                else -> {
                    error.value = null
                    sending.value = true
                    scope.launch {
                        val body = KycBody(
                            legalName = required[0],
                            nationalId = required[1],
                            nationalCardImageKey = required[2],
                            selfieImageKey = required[3],
                            iban = required[4],
                            phoneOwnedConfirmed = true,
                            bankAccountName = (accountHolder.value as String).trim().ifEmpty { null },
                            businessName = (businessName.value as String).trim().ifEmpty { null },
                            companyNationalId = (companyId.value as String).trim().ifEmpty { null },
                            licenseImageKey = (licenseKey.value as String).trim().ifEmpty { null },
                        )
                        runCatching { repository.submitKyc(body) }
                            .onSuccess { status.value = it.status }
                            .onFailure { error.value = it.message ?: "خطا در ثبت اطلاعات" }
                        sending.value = false
                    }
                }
            }
        },
        enabled = sending.value != true && uploading.value != true,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(if (status.value == "rejected") "ارسال مجدد" else "ثبت و ارسال برای بررسی")
    }
}

@Composable
private fun TextInput(label: String, state: MutableState<Any?>, keyboardType: Int = 1) {
    LabeledTextField(label, state.value as String, keyboardType, { value: Any? -> state.value = value }, currentComposer, 0, 0)
}

/** The approved state's card. */
object P2_2 {
    @JvmField
    val a: @Composable () -> Unit = { Text("احراز هویتت تأیید شده.", color = MaterialTheme.colorScheme.primary) }
}

/** StatusText's restart lambda. */
fun R5(background: Long, contentColor: Long, title: String, message: String, changed: Int): (Composer, Int) -> Unit = { composer, _ ->
    StatusText(background, contentColor, title, message, composer, N.d_2.Q(changed or 1))
}

/** LabeledTextField's restart lambda. */
fun S5(label: String, value: String, keyboardType: Int, onValueChange: (Any?) -> Any?, changed: Int, default: Int): (Composer, Int) -> Unit =
    { composer, _ -> LabeledTextField(label, value, keyboardType, onValueChange, composer, N.d_2.Q(changed or 1), default) }

/** AccountScreen's restart lambda (kind 11 from the loading state, 12 from the form). */
fun w_2(viewModel: SessionViewModel, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    AccountScreen(viewModel, composer, N.d_2.Q(changed or 1))
}
