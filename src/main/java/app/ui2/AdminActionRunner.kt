/*
 * Turns one admin, sign-in or wallet action into a no-argument handler. Each constructor overload
 * stores its arguments in the same eight untyped fields, and invoke dispatches on the action kind.
 * Every branch casts payload, dependency and contextOrState back to the types its kind expects,
 * updates the shared Compose states synchronously, then launches a job object in scope and calls
 * its run. The states belong to the caller and are handed to the job, so the job can write its
 * results back into them. If a kind is paired with arguments of the wrong types, the
 * ClassCastException appears only when the handler is invoked.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.VelmetixApi
import app.ui.AppStrings
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import auth.AuthViewModel

/**
 * Suppressed because every branch casts generic fields and star-projected states to concrete types
 * that only the chosen action kind guarantees.
 */
@Suppress("UNCHECKED_CAST")
class AdminActionRunner private constructor(
    private val actionKind: Int,
    private val payload: Any,
    private val scope: CoroutineScope,
    private val fieldState: MutableState<String?>,
    private val loadingState: MutableState<*>,
    private val dependency: Any,
    private val errorState: MutableState<*>,
    private val contextOrState: Any
) : () -> Unit {

    /**
     * Overload for kinds 0 to 4, where contextOrState is an Int state that those branches read as
     * their message or working id.
     */
    constructor(
        payload: Any,
        scope: CoroutineScope,
        fieldState: MutableState<String?>,
        loadingState: MutableState<*>,
        dependency: VelmetixApi,
        errorState: MutableState<*>,
        contextOrState: MutableState<Int>,
        actionKind: Int
    ) : this(actionKind, payload, scope, fieldState, loadingState, dependency, errorState, contextOrState)

    /**
     * Same fields as the overload above with the API, loading and error arguments in another
     * order, so argument types and order decide which overload a call binds to.
     */
    constructor(
        payload: Any,
        scope: CoroutineScope,
        fieldState: MutableState<String?>,
        dependency: VelmetixApi,
        loadingState: MutableState<*>,
        contextOrState: MutableState<Int>,
        errorState: MutableState<*>,
        actionKind: Int
    ) : this(actionKind, payload, scope, fieldState, loadingState, dependency, errorState, contextOrState)

    /**
     * Takes contextOrState as Any, so the default branch can receive an Android Context and its
     * payload can be a result state.
     */
    constructor(
        scope: CoroutineScope,
        fieldState: MutableState<String?>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        dependency: VelmetixApi,
        payload: Any,
        contextOrState: Any,
        actionKind: Int
    ) : this(actionKind, payload, scope, fieldState, loadingState, dependency, errorState, contextOrState)

    /**
     * Fixes the kind at 5: payload is the phone string and contextOrState is the callback handed
     * to the submit job.
     */
    constructor(
        scope: CoroutineScope,
        fieldState: MutableState<String?>,
        loadingState: MutableState<*>,
        dependency: VelmetixApi,
        payload: String,
        contextOrState: () -> Unit,
        errorState: MutableState<*>
    ) : this(5, payload, scope, fieldState, loadingState, dependency, errorState, contextOrState)

    /**
     * Overload for kinds 6 and 7, where dependency is a String state rather than the API and
     * contextOrState is either the phone state or a callback.
     */
    constructor(
        scope: CoroutineScope,
        fieldState: MutableState<String?>,
        loadingState: MutableState<*>,
        payload: AuthViewModel,
        errorState: MutableState<*>,
        dependency: MutableState<*>,
        contextOrState: Any,
        actionKind: Int
    ) : this(actionKind, payload, scope, fieldState, loadingState, dependency, errorState, contextOrState)

    /**
     * Everything before each launch runs on the caller's thread, so these state writes happen
     * before the job starts.
     */
    override fun invoke() {
        // Kinds 0 to 8 have their own branches; any other value, including a negative one, falls
        // to the final withdraw branch.
        when (actionKind) {
            0 -> {
                val item = payload as AdminSaleList
                val listService = dependency as VelmetixApi
                val message = contextOrState as MutableState<Int>
                // Records the item's id in fieldState and clears loadingState to null before
                // launching; branch 4 does the same, while branches 1 to 3 leave loadingState
                // untouched.
                fieldState.value = item.id
                (loadingState as MutableState<Any?>).value = null
                scope.launch {
                    // The job gets the same state objects, so anything it writes reaches the
                    // caller's states after this handler has returned.
                    SaleJob(listService, item, errorState, message, loadingState, fieldState).run()
                }
            }

            1 -> {
                val banner = payload as AdminBanner
                val listService = dependency as VelmetixApi
                val workingId = contextOrState as MutableState<Int>
                fieldState.value = banner.id
                scope.launch {
                    // Here loadingState comes before workingId; each job constructor has its own
                    // argument order, which must be kept when editing.
                    BannerJob(listService, banner, loadingState, workingId, errorState, fieldState).run()
                }
            }

            4 -> {
                val storefront = payload as AdminStorefront
                val listService = dependency as VelmetixApi
                val message = contextOrState as MutableState<Int>
                fieldState.value = storefront.id
                (loadingState as MutableState<Any?>).value = null
                scope.launch {
                    StorefrontJob(
                        listService, storefront, errorState, message, loadingState, fieldState
                    ).run()
                }
            }

            2 -> {
                val reply = payload as AdminCannedMessage
                val listService = dependency as VelmetixApi
                val message = contextOrState as MutableState<Int>
                fieldState.value = reply.id
                scope.launch {
                    CannedMessageJob(
                        listService, reply, loadingState, message, errorState, fieldState
                    ).run()
                }
            }

            3 -> {
                val category = payload as Category
                val listService = dependency as VelmetixApi
                val message = contextOrState as MutableState<Int>
                fieldState.value = category.id
                scope.launch {
                    CategoryJob(listService, category, loadingState, message, errorState, fieldState).run()
                }
            }

            5 -> {
                // Returns unless fieldState holds non-blank text, so null, empty and
                // whitespace-only values launch nothing and leave loading unset.
                if (fieldState.value?.isNotBlank() != true) return
                val callback = contextOrState as () -> Unit
                val authService = dependency as VelmetixApi
                val phone = payload as String
                (loadingState as MutableState<Any?>).value = true
                scope.launch {
                    SubmitJob(
                        fieldState, loadingState, errorState, authService, null, phone, callback
                    ).run()
                }
            }

            6 -> {
                val authViewModel = payload as AuthViewModel
                val challenge = dependency as MutableState<String?>
                val phone = contextOrState as MutableState<String?>
                // Clears any earlier fieldState value and marks loading true before the job runs
                // with the challenge and phone states; kind 7 follows the same order.
                fieldState.value = null
                (loadingState as MutableState<Any?>).value = true
                scope.launch {
                    OtpRequestJob(
                        authViewModel, errorState, challenge, phone, fieldState, loadingState, null
                    ).run()
                }
            }

            7 -> {
                val authViewModel = payload as AuthViewModel
                val change = dependency as MutableState<String?>
                val callback = contextOrState as () -> Unit
                fieldState.value = null
                (loadingState as MutableState<Any?>).value = true
                scope.launch {
                    LoginCoroutine(
                        authViewModel, errorState, change, callback, fieldState, loadingState, null
                    ).run()
                }
            }

            8 -> {
                // Trims the input and returns early on null, empty or whitespace-only text,
                // changing no state; for example " abc " becomes "abc".
                val trimmedInput = fieldState.value?.trim()?.ifEmpty { null } ?: return
                val listService = dependency as VelmetixApi
                val userId = payload as String
                val change = contextOrState as MutableState<String?>
                (loadingState as MutableState<Any?>).value = true
                (errorState as MutableState<Any?>).value = null
                // Loading is set true and the old error cleared before launch, so an earlier error
                // does not remain shown while the job runs.
                scope.launch {
                    AddressJob(
                        listService, userId, trimmedInput, null, fieldState, change, errorState, loadingState, null
                    ).run()
                }
            }

            else -> {
                // In this branch the amount text comes from loadingState's value; a null value
                // becomes the text "null", which has no digits and so yields 0.
                val rawAmount = loadingState.value.toString()
                fieldState.value = null
                // Keeps only digits, then parses them: "4,500" gives 4500, text without digits
                // gives 0, and a digit run too long for Long also gives 0.
                val toman = rawAmount.filter { it.isDigit() }.toLongOrNull() ?: 0L
                // Multiplied before the check, so 4500 becomes 45000, which is below 50000 and
                // gets the message, while 5000 becomes exactly 50000 and passes.
                val amount = toman * 10
                if (amount < 50000L) {
                    // Puts the fixed minimum-amount message into fieldState, which was cleared
                    // just above, and launches nothing.
                    fieldState.value = "مبلغ شارژ باید حداقل ${AppStrings.formatMoney(50000L)} باشه."
                } else {
                    val withdrawResult = payload as MutableState<String?>
                    val appContext = contextOrState as Context
                    val listService = dependency as VelmetixApi
                    (errorState as MutableState<Any?>).value = true
                    // errorState was set to true just before, and the job receives it together
                    // with fieldState and the amount already multiplied by 10.
                    scope.launch {
                        WithdrawJob(
                            listService, amount, errorState, withdrawResult, appContext, fieldState, null
                        ).run()
                    }
                }
            }
        }
    }
}
