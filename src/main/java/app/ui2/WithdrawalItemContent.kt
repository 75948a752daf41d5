/*
 * Draws one entry of a lazy withdrawal list. The element at the given index is cast to
 * AdminWithdrawal and shown inside a clickableCard with no click handler. The card's content is an
 * AdminSectionContent built from that item and the shared approved, rejected, paid, note and date
 * states. The changed flags decide whether the body runs or the composer skips to the group end.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.core.ComposableLambdaFactory
import app.ui.AdminSectionContent as WithdrawalScreens
import app.ui.clickableCard
import ir.velmetix.app.data.AdminWithdrawal

class WithdrawalItemContent(
    private val withdrawals: List<Any?>,
    private val approvedState: MutableState<Boolean>,
    private val rejectedState: MutableState<Boolean>,
    private val paidState: MutableState<Boolean>,
    private val noteState: MutableState<String>,
    private val dateState: MutableState<String>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var composerVar = composer
        var flags = changed
        // Record whether scope and index changed so the item can be skipped when nothing did
        if (flags and 0x6 == 0) flags = flags or if (composerVar.changed(scope)) 0x4 else 0x2
        if (flags and 0x30 == 0) flags = flags or if (composerVar.changed(index)) 0x20 else 0x10
        // Neither check above sets bit 0x80, so skipping depends on the incoming changed value.
        // With changed at 0 and both inputs unchanged, flags become 0x12, the masked value is 0x12
        // rather than 0x92, and the body still runs.
        if (flags and 0x93 != 0x92 || !composerVar.skipping) {
            // An index out of range, or an element that is not an AdminWithdrawal, throws here.
            val item = withdrawals[index] as AdminWithdrawal
            composerVar.startReplaceGroup(-1208318569)
            clickableCard(
                onClick = null,
                content = ComposableLambdaFactory.composableLambda(
                    composer = composerVar,
                    key = 1229360032,
                    tracked = true,
                    block = WithdrawalScreens(item, approvedState, rejectedState, paidState, noteState, dateState),
                ),
                composer = composerVar,
                bits = 384,
                mask = 3,
            )
            composerVar.endReplaceGroup()
        } else {
            composerVar.skipToGroupEnd()
        }
    }
}
