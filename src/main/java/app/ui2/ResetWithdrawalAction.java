/*
 * Action that makes one withdrawal the current selection and clears the note text and the error
 * along with it.
 */
package app.ui2;

import ir.velmetix.app.data.AdminWithdrawal;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;

public final class ResetWithdrawalAction implements Action {
    public final int index;
    public final AdminWithdrawal withdrawal;
    /**
     * These three states belong to whoever built the action, and the writes below are visible to
     * its readers.
     */
    public final MutableState withdrawalState;
    public final MutableState noteState;
    public final MutableState errorState;

    public ResetWithdrawalAction(AdminWithdrawal withdrawal, MutableState withdrawalState, MutableState noteState, MutableState errorState, int index) {
        this.index = index;
        this.withdrawal = withdrawal;
        this.withdrawalState = withdrawalState;
        this.noteState = noteState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same three writes: select the withdrawal, empty the note and null
        // the error, so the value of index does not affect the result.
        switch (index) {
            case 0:
                withdrawalState.setValue(withdrawal);
                noteState.setValue("");
                errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                withdrawalState.setValue(withdrawal);
                noteState.setValue("");
                errorState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
