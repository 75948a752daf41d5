/*
 * Renders a single text label for a withdrawal: one of two fixed prefixes combined with the
 * withdrawal's formatted amount. mode 0 selects the first prefix and any other mode the second.
 * Both branches skip drawing when the changed flags and composer allow it.
 */
package app.ui2;

import functions.SuspendFunction2;
import ir.velmetix.app.data.AdminWithdrawal;
import androidx.compose.runtime.Composer;
import format.AppStrings;
import app.compose.ui.AppText;
import kotlin.Unit;

public final class WithdrawalMessageTask implements SuspendFunction2 {
    public final int mode;
    public final AdminWithdrawal withdrawal;

    /**
     * The payout argument is stored as withdrawal; its amount is read only during composition.
     */
    public WithdrawalMessageTask(AdminWithdrawal payout, int mode) {
        this.mode = mode;
        this.withdrawal = payout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any mode other than 0 falls to the default branch, so values such as 1 or 7 all show the
        // second prefix.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text and composer are supplied; every other Text parameter is
                    // passed as zero or null.
                    AppText.Text(io.ktor.client.plugins.sse.c_2.j("ثبت واریز ", AppStrings.formatAmount(this.withdrawal.getAmount())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Same skip test as mode 0: the low two bits of changed must equal 2 and the
                // composer must report skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text(io.ktor.client.plugins.sse.c_2.j("رد درخواست ", AppStrings.formatAmount(this.withdrawal.getAmount())), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
