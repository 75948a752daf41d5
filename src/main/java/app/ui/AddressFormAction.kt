/*
 * Wraps one of four click handlers in a no-argument function object. Each secondary constructor
 * captures its own states and dependencies into a lambda, the private primary constructor stores
 * it, and invoke runs it. One handler submits a trimmed address form and resets it. The other
 * three clear or set state on the calling thread and launch suspend work in the given scope, one
 * of them only after a login check.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import auth.AuthViewModel
import app.network.ApiClient
import app.screens.lookupPostalCode
import app.screens.performRequest
import app.screens.runGuarded
import app.screens.saveAddress
import ir.velmetix.app.data.AddressBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only the secondary constructors can reach this constructor, so every instance carries one of
 * their four handlers.
 */
internal class AddressFormAction private constructor(
    private val action: () -> Unit,
) : Function0<Unit> {
    constructor(
        onSubmitted: Function1<AddressBody, Unit>,
        items: List<*>,
        title: MutableState<String>,
        province: MutableState<String>,
        city: MutableState<String>,
        address: MutableState<String>,
        postalCode: MutableState<String>,
        phone: MutableState<String>,
        formVisible: MutableState<Boolean>,
    ) : this({
        // Values are trimmed only for the body, so "  Home " is sent as "Home"; the states are
        // later cleared rather than rewritten with the trimmed text.
        val trimmedTitle = title.value.trim()
        val trimmedProvince = province.value.trim()
        val trimmedCity = city.value.trim()
        val trimmedAddress = address.value.trim()
        val trimmedPostalCode = postalCode.value.trim()
        val trimmedPhone = phone.value.trim()
        // The first saved address becomes the default one.
        val isFirst = items.isEmpty()
        // Arguments are positional: the seventh is passed as null and the last carries isFirst.
        val body = AddressBody(
            trimmedTitle,
            trimmedProvince,
            trimmedCity,
            trimmedAddress,
            trimmedPostalCode,
            trimmedPhone,
            null,
            isFirst,
        )
        // The callback runs before the reset, so it receives the typed values; clearing the six
        // fields and hiding the form happen only once it returns.
        onSubmitted(body)
        title.value = ""
        province.value = ""
        city.value = ""
        address.value = ""
        postalCode.value = ""
        phone.value = ""
        formVisible.value = false
    })

    constructor(
        errorMessage: MutableState<String?>,
        address: MutableState<String?>,
        city: MutableState<String?>,
        street: MutableState<String?>,
        plate: MutableState<String?>,
        unit: MutableState<String?>,
        requestState: MutableIntState,
        api: ApiClient,
        scope: CoroutineScope,
    ) : this({
        // The previous error is cleared synchronously on click, before the lookup coroutine is
        // launched.
        errorMessage.value = null
        scope.launch {
            lookupPostalCode(address, city, street, plate, unit, errorMessage, requestState, api)
        }
    })

    constructor(
        api: ApiClient,
        code: String,
        progress: MutableIntState,
        result: MutableState<String?>,
        error: MutableState<String?>,
        authViewModel: AuthViewModel,
        onLoginRequired: Function0<Unit>,
        scope: CoroutineScope,
        status: MutableIntState,
    ) : this({
        // Wrapping the call in a suspend lambda lets runGuarded run it alongside status; nothing
        // is requested until the login check passes.
        val request: suspend () -> Unit = {
            performRequest(api, code, progress, result, error)
        }
        // A logged-out user only triggers onLoginRequired; no coroutine starts, and progress,
        // result, error and status are left untouched.
        if (!authViewModel.isLoggedIn()) {
            onLoginRequired()
        } else {
            scope.launch {
                runGuarded(request, status)
            }
        }
    })

    constructor(
        scope: CoroutineScope,
        errorMessage: MutableState<String?>,
        saving: MutableState<Boolean>,
        api: ApiClient,
        name: MutableState<String?>,
        phone: MutableState<String?>,
        address: MutableState<String?>,
        authViewModel: AuthViewModel,
        context: Context,
    ) : this({
        // Both flags change before the launch, so the UI reflects the save at once; this handler
        // never sets saving back to false itself, it only passes the state to saveAddress.
        errorMessage.value = null
        saving.value = true
        scope.launch {
            saveAddress(api, name, phone, address, authViewModel, context, errorMessage, saving)
        }
    })

    /**
     * Each call reruns the captured handler in full.
     */
    override fun invoke() {
        action()
    }
}
