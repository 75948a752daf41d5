/*
 * Builds a no-argument callback that works in one of two modes, set by the public constructor
 * used. Mode 0 builds an AddressBody from the form states and launches AddressSaveJob. Mode 1
 * writes three values into states and launches AddressFetchJob. In both modes the same
 * MutableState objects go on to the job, so the job and the UI share them. invoke returns as soon
 * as the job is launched.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiService
import ir.velmetix.app.data.AddressBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The fields are shared by two actions; what each state holds depends on the mode.
class AddressSubmitAction private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val firstNameState: MutableState<Any?>,
    private val lastNameState: MutableState<Any?>,
    private val phoneState: MutableState<Any?>,
    private val apiService: ApiService,
    private val postalCodeState: MutableState<Any?>,
    private val cityState: MutableState<Any?>,
    private val streetState: MutableState<Any?>,
    private val plateState: MutableState<Any?>,
    private val notesState: MutableState<Any?>,
    private val isDefaultState: MutableState<Any?>,
    private val onDone: MutableState<Any?>,
    private val busyState: MutableState<*>,
) : () -> Unit {

    /**
     * Creates mode 0. busyState must be a MutableIntState here because invoke casts it back to
     * that type. A call site picks the constructor by whether the first argument is a state or a
     * CoroutineScope.
     */
    constructor(
        firstNameState: MutableState<Any?>,
        lastNameState: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        postalCodeState: MutableState<Any?>,
        cityState: MutableState<Any?>,
        streetState: MutableState<Any?>,
        plateState: MutableState<Any?>,
        notesState: MutableState<Any?>,
        isDefaultState: MutableState<Any?>,
        onDone: MutableState<Any?>,
        busyState: MutableIntState,
        apiService: ApiService,
        scope: CoroutineScope,
    ) : this(
        0,
        scope,
        firstNameState,
        lastNameState,
        phoneState,
        apiService,
        postalCodeState,
        cityState,
        streetState,
        plateState,
        notesState,
        isDefaultState,
        onDone,
        busyState,
    )

    /**
     * Creates mode 1. busyState may be any MutableState here and is passed on without a cast.
     */
    constructor(
        scope: CoroutineScope,
        firstNameState: MutableState<Any?>,
        lastNameState: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        apiService: ApiService,
        postalCodeState: MutableState<Any?>,
        cityState: MutableState<Any?>,
        streetState: MutableState<Any?>,
        plateState: MutableState<Any?>,
        notesState: MutableState<Any?>,
        isDefaultState: MutableState<Any?>,
        onDone: MutableState<Any?>,
        busyState: MutableState<*>,
    ) : this(
        1,
        scope,
        firstNameState,
        lastNameState,
        phoneState,
        apiService,
        postalCodeState,
        cityState,
        streetState,
        plateState,
        notesState,
        isDefaultState,
        onDone,
        busyState,
    )

    @Override
    public override operator fun invoke(): Unit {
        when(mode){
            0 -> {
                // In mode 0 each of these states must hold a String. A null or any other type
                // throws ClassCastException on the calling thread, before any job is launched.
                val first = firstNameState.value as String
                val last = lastNameState.value as String
                val phone = phoneState.value as String
                val postal = postalCodeState.value as String
                val city = cityState.value as String
                val street = streetState.value as String
                val optional1 = plateState.value as String
                // A blank plate is sent as null, so "   " becomes null while "12" stays "12". The
                // other text fields are sent unchanged, even when blank.
                val plate = if (optional1.isBlank()) null else optional1
                // In this mode notesState holds the Boolean that is passed as the last AddressBody
                // argument.
                val default = notesState.value as Boolean
                // The arguments are positional, so their order must match the order of the
                // AddressBody constructor's parameters.
                val address_body = AddressBody(
                        first,
                        last,
                        phone,
                        postal,
                        city,
                        street,
                        plate,
                        default,
                    )
                // This cast succeeds only because mode 0 is always created through the constructor
                // that takes a MutableIntState.
                val job = AddressSaveJob(
                    apiService,
                    address_body,
                    isDefaultState,
                    onDone,
                    firstNameState,
                    lastNameState,
                    phoneState,
                    postalCodeState,
                    cityState,
                    streetState,
                    plateState,
                    notesState,
                    busyState as MutableIntState,
                )
                scope.launch { job.invokeSuspend() }
            }
            else -> {
                // These writes happen before the job is launched, so the states hold true, null
                // and false even before the job starts running.
                firstNameState.value = true
                lastNameState.value = null
                phoneState.value = false
                // The states go in a different order than the class stores them. Each position
                // must match AddressFetchJob's parameter order.
                val job = AddressFetchJob(
                    apiService,
                    postalCodeState,
                    cityState,
                    streetState,
                    plateState,
                    notesState,
                    isDefaultState,
                    onDone,
                    phoneState,
                    busyState,
                    lastNameState,
                    firstNameState,
                )
                scope.launch { job.invokeSuspend() }
            }
        }
    }
}
