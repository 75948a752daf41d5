/*
 * Saves the address form as a resumable state machine. invokeSuspend calls updateAddress with the
 * editing id or submitAddress, and every completed path ends in the same cleanup. The state
 * holders are shared with the form, so the cleanup is visible to whatever reads them.
 */
package app.ui2

import addressform.AddressForm
import api.ShopApi
import kotlin.coroutines.Continuation
import functions.Invokable2
import ir.velmetix.app.data.AddressBody
import lambdas.SuspendLambdaBase
import runtime.IntStateHolder
import runtime.ObservableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Updates the address being edited, or submits a new one when no id is set.
 * Failures are swallowed; afterwards the saving flag is cleared, the form is reset
 * and the refresh key is bumped.
 */
class SaveAddressCoroutine(
    @JvmField val api: ShopApi,
    @JvmField val body: AddressBody,
    @JvmField val editingId: ObservableState,
    @JvmField val saving: ObservableState,
    @JvmField val firstField: ObservableState,
    @JvmField val secondField: ObservableState,
    @JvmField val thirdField: ObservableState,
    @JvmField val fourthField: ObservableState,
    @JvmField val fifthField: ObservableState,
    @JvmField val sixthField: ObservableState,
    @JvmField val seventhField: ObservableState,
    @JvmField val eighthField: ObservableState,
    @JvmField val refreshKey: IntStateHolder,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Invokable2 {
    /**
     * 0 before the API call, 1 while updateAddress is pending, 2 while submitAddress is pending;
     * resuming with any other value throws.
     */
    @JvmField
    var state = 0

    @JvmField
    var scope: Any? = null

    /**
     * Copies every captured holder into a fresh instance and keeps value as scope, so each invoke
     * starts at state 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>? {
        val coroutine = SaveAddressCoroutine(api, body, editingId, saving, firstField, secondField, thirdField, fourthField,
            fifthField, sixthField, seventhField, eighthField, refreshKey, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver, completion as Continuation<Any?>?) as SaveAddressCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentState = this.state
        // A failure delivered at state 0 is rethrown outside the try, so it escapes and skips the
        // cleanup.
        if (currentState == 0) {
            (result as? Result<*>)?.getOrThrow()
            try {
                if (editingId.value != null) {
                    val value = editingId.value as String?
                    this.state = 1
                    // If the call returns without suspending, control falls through to the cleanup
                    // within this same invocation.
                    if (api.updateAddress(value!!, body, this) == suspended) {
                        return suspended
                    }
                } else {
                    this.state = 2
                    if (api.submitAddress(body, this) == suspended) {
                        return suspended
                    }
                }
            } catch (th: Throwable) {
                Result.failure<Any?>(th)
            }
        } else if (currentState == 1) {
            try {
                (result as? Result<*>)?.getOrThrow()
            } catch (th: Throwable) {
                Result.failure<Any?>(th)
            }
        } else {
            if (currentState != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                (result as? Result<*>)?.getOrThrow()
            } catch (th: Throwable) {
                Result.failure<Any?>(th)
            }
        }
        // Cleanup runs once per save. editingId is reset along with the fields, so the next save
        // takes the submit path, and refreshKey goes from, for example, 3 to 4.
        saving.value = false
        AddressForm.reset(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField,
            editingId)
        refreshKey.intValue += 1
        return Unit
    }
}
