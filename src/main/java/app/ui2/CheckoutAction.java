/*
 * Captures every checkout input state together with the API client, view model, selected slot,
 * order id, coroutine scope and submit callback, so that a no-argument callback can start checkout
 * later. Invoking it forwards all captured values to CheckoutScreen.checkout, in the order
 * checkout declares them, and returns Unit. It keeps no state of its own beyond these final
 * references, so one instance can be invoked any number of times.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.api.ApiClient;

import ir.velmetix.app.data.SlotSeats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import auth.AuthViewModel;

public final class CheckoutAction implements Function0 {
    public final SlotSeats $slot;
    public final AuthViewModel $state;
    public final Function0 $onSubmit;
    public final CoroutineScope $scope;
    public final MutableState<String> $nameState;
    public final MutableState<String> $phoneState;
    /**
     * Typed ApiClient and forwarded to checkout directly after the status map, which is its
     * position in the constructor as well.
     */
    public final ApiClient $slotsState;
    public final String $orderId;
    public final SnapshotStateMap<String, String> $statusHolder;
    public final MutableState<String> $addressState;
    public final MutableState<String> $noteState;
    public final MutableState<String> $slotState;
    public final MutableState<String> $seatState;
    public final MutableState<String> $couponState;
    public final MutableState<String> $paymentState;
    public final MutableState<String> $countState;
    public final MutableState<String> $timeState;
    public final MutableState<String> $totalState;
    public final MutableState<String> $statusState;
    public final MutableState<String> $errorState;
    public final MutableState<String> $loadingState;

    /**
     * Parameter order differs from field order: callers pass the fourteen MutableState<String>
     * holders first, name through loading, then the status map, client, view model, slot, order
     * id, scope and callback, exactly as listed here.
     */
    public CheckoutAction(final MutableState<String> $nameState, final MutableState<String> $phoneState, final MutableState<String> $addressState, final MutableState<String> $noteState, final MutableState<String> $slotState, final MutableState<String> $seatState, final MutableState<String> $couponState, final MutableState<String> $paymentState, final MutableState<String> $countState, final MutableState<String> $timeState, final MutableState<String> $totalState, final MutableState<String> $statusState, final MutableState<String> $errorState, final MutableState<String> $loadingState, final SnapshotStateMap<String, String> $statusHolder, final ApiClient $slotsState, final AuthViewModel $state, final SlotSeats $slot, final String $orderId, final CoroutineScope $scope, final Function0 $onSubmit) {
        this.$slot = $slot;
        this.$state = $state;
        this.$onSubmit = $onSubmit;
        this.$scope = $scope;
        this.$nameState = $nameState;
        this.$phoneState = $phoneState;
        this.$slotsState = $slotsState;
        this.$orderId = $orderId;
        this.$statusHolder = $statusHolder;
        this.$addressState = $addressState;
        this.$noteState = $noteState;
        this.$slotState = $slotState;
        this.$seatState = $seatState;
        this.$couponState = $couponState;
        this.$paymentState = $paymentState;
        this.$countState = $countState;
        this.$timeState = $timeState;
        this.$totalState = $totalState;
        this.$statusState = $statusState;
        this.$errorState = $errorState;
        this.$loadingState = $loadingState;
    }

    @Override
    public final Object invoke() {
        // The MutableState holders themselves are passed, not their values, so checkout reads
        // whatever each holds when the callback fires. Each invocation starts a new checkout call,
        // since nothing here blocks a second tap while one is running.
        CheckoutScreen.checkout(this.$nameState, this.$phoneState, this.$addressState, this.$noteState, this.$slotState, this.$seatState, this.$couponState, this.$paymentState, this.$countState, this.$timeState, this.$totalState, this.$statusState, this.$errorState, this.$loadingState, this.$statusHolder, this.$slotsState, this.$state, this.$slot, this.$orderId, this.$scope, this.$onSubmit);
        return Unit.INSTANCE;
    }
}
