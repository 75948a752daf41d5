/*
 * Copies one DeliveryPoint into six pieces of form state when invoked. Title, phone, address, a
 * value derived from the fee and the id go into five text states in that order, and $activeState
 * is then set to true.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import ir.velmetix.app.data.DeliveryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryPointFiller implements Function0 {
    public final DeliveryPoint $it;
    public final MutableState<String> $nameState;
    public final MutableState<String> $phoneState;
    public final MutableState<String> $addressState;
    public final MutableState<String> $postalState;
    public final MutableState<String> $cityState;
    public final MutableState<Boolean> $activeState;

    public DeliveryPointFiller(final DeliveryPoint $it, final MutableState $nameState, final MutableState $phoneState, final MutableState $addressState, final MutableState $postalState, final MutableState $cityState, final MutableState $activeState) {
        this.$it = $it;
        this.$nameState = $nameState;
        this.$phoneState = $phoneState;
        this.$addressState = $addressState;
        this.$postalState = $postalState;
        this.$cityState = $cityState;
        this.$activeState = $activeState;
    }

    @Override
    public final Object invoke() {
        final DeliveryPoint it = this.$it;
        final String b = it.getTitle();
        this.$nameState.setValue(b);
        final String c = it.getPhone();
        this.$phoneState.setValue(c);
        final String address = it.getAddress();
        // A null address becomes "" so the text field never holds null; name, phone and the id are
        // copied as they are, nulls included.
        final String value = address == null ? "" : address;
        this.$addressState.setValue(value);
        // Integer division by ten, shown only when the fee is positive: a fee of 25005 becomes
        // "2500", while 0 or any negative fee leaves the field empty.
        final long price = it.getFee();
        final String value2 = price > 0L ? String.valueOf(price / 10) : "";
        this.$postalState.setValue(value2);
        final String a = it.getId();
        this.$cityState.setValue(a);
        // Set last, after every text state holds its new value, and always to true whatever the
        // point contains.
        this.$activeState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
