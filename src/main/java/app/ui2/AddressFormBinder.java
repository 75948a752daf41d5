/*
 * Copies the fields of one Address into eleven MutableState holders each time it is invoked as a
 * no-argument function, so form state can be filled from a stored address. Each state receives the
 * field that invoke assigns to it, which does not follow the state's name: title goes to
 * cityState, fullName to districtState, and so on. Only the postal code is replaced when null, and
 * verifiedState is always set to true.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import ir.velmetix.app.data.Address;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AddressFormBinder implements Function0 {
    public final MutableState activeState;
    public final Address address;
    public final MutableState cityState;
    public final MutableState districtState;
    public final MutableState nameState;
    public final MutableState noteState;
    public final MutableState phoneState;
    public final MutableState plaqueState;
    public final MutableState postalCodeState;
    public final MutableState streetState;
    public final MutableState verifiedState;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must pass the
     * states in this constructor order.
     */
    public AddressFormBinder(
        Address address,
        MutableState cityState,
        MutableState districtState,
        MutableState streetState,
        MutableState plaqueState,
        MutableState postalCodeState,
        MutableState phoneState,
        MutableState noteState,
        MutableState activeState,
        MutableState nameState,
        MutableState verifiedState
    ) {
        this.address = address;
        this.cityState = cityState;
        this.districtState = districtState;
        this.streetState = streetState;
        this.plaqueState = plaqueState;
        this.postalCodeState = postalCodeState;
        this.phoneState = phoneState;
        this.noteState = noteState;
        this.activeState = activeState;
        this.nameState = nameState;
        this.verifiedState = verifiedState;
    }

    @Override
    public final Object invoke() {
        Address address = this.address;
        String value = address.title;
        this.cityState.setValue(value);
        value = address.fullName;
        this.districtState.setValue(value);
        value = address.phone;
        this.streetState.setValue(value);
        value = address.province;
        this.plaqueState.setValue(value);
        value = address.city;
        this.postalCodeState.setValue(value);
        value = address.line;
        this.phoneState.setValue(value);
        // A null postal code becomes an empty string before reaching noteState; every other field,
        // null included, is written unchanged.
        value = address.postalCode;
        String postalCode;
        if (value == null) {
            postalCode = "";
        } else {
            postalCode = value;
        }

        this.noteState.setValue(postalCode);
        Boolean flag = address.isDefault;
        this.activeState.setValue(flag);
        value = address.id;
        this.nameState.setValue(value);
        // verifiedState is set to TRUE on every invoke, whatever the address holds.
        flag = Boolean.TRUE;
        this.verifiedState.setValue(flag);
        return Unit.INSTANCE;
    }
}
