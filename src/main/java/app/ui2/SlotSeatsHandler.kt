/*
 * Adapts a callback that receives SlotSeats into a call to submitSeats, which gets the received
 * seats together with every state, the store, the API, the auth view model, the slot id, the scope
 * and onDone captured at construction.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.api.ApiRepository
import auth.AuthViewModel
import ir.velmetix.app.data.SlotSeats
import kotlinx.coroutines.CoroutineScope

class SlotSeatsHandler(
    val authViewModel: AuthViewModel,
    val onDone: () -> Unit,
    val coroutineScope: CoroutineScope,
    val slotState: MutableState<Any?>,
    val seatsState: MutableState<Any?>,
    val api: ApiRepository,
    val slotId: String,
    val store: SnapshotStateMap<String, String>,
    val bookingState: MutableState<Any?>,
    val callbacks: MutableState<Any?>,
    val callbacks2: MutableState<Any?>,
    val callbacks3: MutableState<Any?>,
    val callbacks4: MutableState<Any?>,
    val callbacks5: MutableState<Any?>,
    val callbacks6: MutableState<Any?>,
    val callbacks7: MutableState<Any?>,
    val callbacks8: MutableState<Any?>,
    val callbacks9: MutableState<Any?>,
    val callbacks10: MutableState<Any?>,
    val callbacks11: MutableState<Any?>,
) : Function1<SlotSeats, Unit> {
    override fun invoke(
        slotSeats: SlotSeats,
    ) {
        // Argument order follows submitSeats, not the constructor: the fourteen MutableStates
        // first, then store, api and authViewModel, then the seats, slotId, coroutineScope and
        // onDone; same-typed states swapped here would still compile.
        submitSeats(
            slotState, seatsState, bookingState, callbacks, callbacks2, callbacks3, callbacks4,
            callbacks5, callbacks6, callbacks7, callbacks8, callbacks9, callbacks10, callbacks11, store,
            api, authViewModel, slotSeats, slotId, coroutineScope, onDone,
        )
    }
}
