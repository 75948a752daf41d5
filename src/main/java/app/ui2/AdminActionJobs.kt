package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.VelmetixApi
import app.ui.support.SupportUiUtils
import auth.AuthViewModel
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// AdminActionRunner's jobs, in the shape it builds them (a trailing null is the compiled lambda's completion), handing
// on to the existing jobs: the states in the order each job takes them.

/** Kind 0: an admin's force-close of a sale list (LoadSaleListJob). */
@Suppress("UNCHECKED_CAST")
fun SaleJob(
    api: VelmetixApi, list: AdminSaleList, confirm: MutableState<*>, refresh: MutableState<Int>, error: MutableState<*>,
    processing: MutableState<String?>,
) = LoadSaleListJob(api, list, confirm as MutableState<Any?>, refresh as MutableIntState, error as MutableState<Any?>, processing as MutableState<Any?>)

/** Kind 1: a banner's delete (DeleteBannerAction). */
@Suppress("UNCHECKED_CAST")
fun BannerJob(
    api: VelmetixApi, banner: AdminBanner, deleting: MutableState<*>, refresh: MutableState<Int>, error: MutableState<*>,
    busyId: MutableState<String?>,
): suspend (CoroutineScope) -> Unit = {
    DeleteBannerAction(api, banner, deleting as MutableState<AdminBanner?>, refresh as IntState, error as MutableState<String?>, busyId as MutableState<AdminBanner?>)
}

/** Kind 2: a canned message's delete (DeleteCannedMessageJob). */
@Suppress("UNCHECKED_CAST")
internal fun CannedMessageJob(
    api: VelmetixApi, message: AdminCannedMessage, deleting: MutableState<*>, refresh: MutableState<Int>, error: MutableState<*>,
    busyId: MutableState<String?>,
): suspend (CoroutineScope) -> Unit = {
    DeleteCannedMessageJob(api, message, deleting as MutableState<AdminCannedMessage?>, refresh as MutableIntState, error as MutableState<String?>, busyId as MutableState<Boolean?>)()
}

/** Kind 3: a category's delete (DeleteCategoryAction). */
@Suppress("UNCHECKED_CAST")
fun CategoryJob(
    api: VelmetixApi, category: Category, deleting: MutableState<*>, refresh: MutableState<Int>, error: MutableState<*>,
    busyId: MutableState<String?>,
) = DeleteCategoryAction(api, category, deleting as MutableState<Boolean?>, refresh as MutableIntState, error as MutableState<String?>, busyId as MutableState<Unit?>)

/** Kind 4: an admin's activation or deactivation of a storefront (StorefrontUpdateCoroutine). */
@Suppress("UNCHECKED_CAST")
fun StorefrontJob(
    api: VelmetixApi, storefront: AdminStorefront, confirm: MutableState<*>, refresh: MutableState<Int>, error: MutableState<*>,
    processing: MutableState<String?>,
) = StorefrontUpdateCoroutine(api, storefront, confirm as MutableState<Any?>, refresh as MutableIntState, error as MutableState<Any?>, processing as MutableState<Any?>)

/**
 * Kind 5 ("the phone submit"), which no other file builds: the typed [code] is verified for [phone] with
 * the referral [ref] (null here); [onDone] runs on success, a failure shows its message.
 */
@Suppress("UNCHECKED_CAST")
fun SubmitJob(
    code: MutableState<String?>, loading: MutableState<*>, error: MutableState<*>, api: VelmetixApi, ref: String?,
    phone: String, onDone: () -> Unit,
): suspend (CoroutineScope) -> Unit = {
    runCatching { api.verifyOtp(phone, code.value.orEmpty(), ref) }
        .onSuccess { onDone() }
        .onFailure { (error as MutableState<Any?>).value = (it as? ApiException)?.message ?: "کد درست نیست" }
    (loading as MutableState<Any?>).value = false
}

/** Kind 6: the login's code request (OtpRequestJob): the phone, the code, the step, the error and the busy flag. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun OtpRequestJob(
    auth: AuthViewModel, phone: MutableState<*>, code: MutableState<String?>, step: MutableState<String?>,
    error: MutableState<String?>, busy: MutableState<*>, completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    OtpRequestJob(
        auth, phone as MutableState<String>, code as MutableState<String>, step as MutableState<String>,
        error as MutableState<String>, busy as MutableState<Boolean>,
    ).invokeSuspend()
}

/** Kind 7: the login's code check (LoginCoroutine); [onSuccess] runs once the session is stored. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoginCoroutine(
    auth: AuthViewModel, phone: MutableState<*>, code: MutableState<String?>, onSuccess: () -> Unit,
    error: MutableState<String?>, busy: MutableState<*>, completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    LoginCoroutine(auth, phone as MutableState<String>, code as MutableState<String>, onSuccess, error as MutableState<String>, busy as MutableState<Boolean>)
}

/**
 * Kind 8: an admin's reply [text] (with no photo, [photoKey] null) into the support thread [threadId]; on success the
 * typed [reply] empties and the [thread] reloads, a failure shows its message and keeps the text.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AddressJob(
    api: VelmetixApi, threadId: String, text: String, photoKey: String?, reply: MutableState<String?>,
    thread: MutableState<String?>, error: MutableState<*>, sending: MutableState<*>, completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    runCatching { api.sendSupportMessage(threadId, text, photoKey) }
        .onSuccess {
            reply.value = ""
            SupportUiUtils.loadThreadSuspend(api, threadId, thread as MutableState<Any?>)
        }
        .onFailure { (error as MutableState<Any?>).value = it.message ?: "خطا در ارسال پیام" }
    (sending as MutableState<Any?>).value = false
}

/**
 * The wallet top-up (AdminActionRunner's last kind): the gateway's payment URL for [amount] is stored in [paymentUrl]
 * and opened in an external viewer; a failure shows its message; [loading] is cleared after both.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WithdrawJob(
    api: VelmetixApi, amount: Long, loading: MutableState<*>, paymentUrl: MutableState<String?>, context: Context,
    error: MutableState<String?>, completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    runCatching { api.createTopUp(amount).redirectUrl!! }
        .onSuccess {
            // Stored before the launch, so the URL stays available if the user comes back to the screen.
            paymentUrl.value = it
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
        .onFailure { error.value = it.message.orEmpty() }
    (loading as MutableState<Any?>).value = false
}
