@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.repository.ShopRepository
import app.session.SessionViewModel
import app.ui.product.AccountScreen
import kotlinx.coroutines.CoroutineScope
import launcher.PickerLauncher

// Identity verification (route "verify"): the compiled names that AccountScreen in app/ui/product/NavActions.kt
// calls, handing on to the existing pieces: the loader KycLoader, the picker result ImagePickHandler2
// (which uploads through DocumentUploader) and the form SellerVerificationContent.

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
    KycLoader(
        repository, status as MutableState<String>, rejectionReason as MutableState<String?>, legalName as MutableState<String>,
        nationalId as MutableState<String>, cardKey as MutableState<String>, cardUrl as MutableState<String>,
        selfieKey as MutableState<String>, selfieUrl as MutableState<String>, iban as MutableState<String>,
        accountHolder as MutableState<String>, businessName as MutableState<String>, companyId as MutableState<String>,
        licenseKey as MutableState<String>, licenseUrl as MutableState<String>, loading as MutableState<Boolean>,
    )()
}

/** The picked document ("card", "selfie" or "license", as [pickTarget] says): uploaded, then its key and preview stored. */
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
): (Uri?) -> Unit = ImagePickHandler2(
    scope, pickTarget as MutableState<String>, uploading as MutableState<Boolean>, context, repository,
    cardKey as MutableState<String?>, cardUrl as MutableState<String?>, selfieKey as MutableState<String?>,
    selfieUrl as MutableState<String?>, licenseKey as MutableState<String?>, licenseUrl as MutableState<String?>,
    error as MutableState<String?>,
)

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
    phoneConfirmed: MutableState<Any?>,
    uploading: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    sending: MutableState<Any?>,
    cardKey: MutableState<Any?>,
    selfieKey: MutableState<Any?>,
    licenseKey: MutableState<Any?>,
): @Composable () -> Unit = {
    SellerVerificationContent(
        remember(launcher) { PickerLauncher(launcher) }, isSeller, scope, repository, viewModel,
        legalName as MutableState<String>, nationalId as MutableState<String>, cardUrl as MutableState<String>,
        pickTarget as MutableState<String?>, selfieUrl as MutableState<String?>, iban as MutableState<String>,
        accountHolder as MutableState<String>, businessName as MutableState<String>, companyId as MutableState<String>,
        licenseUrl as MutableState<String?>, phoneConfirmed as MutableState<Boolean>, uploading as MutableState<Boolean>,
        error as MutableState<String?>, status, sending as MutableState<Boolean>,
        cardKey as MutableState<String>, selfieKey as MutableState<String>, licenseKey,
    )
}

/** The form's text and checkbox setters (kinds 7 to 13): each writes its field's state. */
fun <T> DocumentTypeSelector(kind: Int, state: MutableState<T>): (T) -> Unit = { state.value = it }

/** The form's image buttons (DocumentTypeSelector kinds 0 to 2): mark the document, then open the picker. */
fun documentTypeSelectLauncher(navigator: PickerLauncher, pickTarget: MutableState<String?>, kind: Int): () -> Unit =
    DocumentTypeSelector(navigator, pickTarget, kind) as () -> Unit

/** The form's message line: the error in the danger colour, nothing when there is none. */
@Composable
fun ButtonLabelContent(message: String?) {
    if (message != null) app.ui.ButtonLabelContent(message, 0, true)(null, currentComposer, 0)
}

/** The approved state's card. */
object P2_2 {
    @JvmField
    val a: @Composable () -> Unit = { Text("احراز هویتت تأیید شده.", color = MaterialTheme.colorScheme.primary) }
}

/** StatusText's restart lambda. */
typealias R5 = ContentRenderer

/** LabeledTextField's restart lambda. */
typealias S5 = ContentRendererB

/** AccountScreen's restart lambda (kind 11 from the loading state, 12 from the form). */
typealias w_2 = RouteCallback
