/*
 * Starts a review of one withdrawal on click: it marks the withdrawal's id as processing, clears
 * messageState and launches a WithdrawalReviewCoroutine in the captured scope without waiting for
 * it; mode 0 passes true and every other mode false as the coroutine's first argument.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiRepository
import ir.velmetix.app.data.AdminWithdrawal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawalSubmitAction(
    val mode: Int,
    val noteState: MutableState<Any?>,
    val processingIdState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val detailsState: MutableState<Any?>,
    val refreshCounter: MutableIntState,
    val api: ApiRepository,
    val withdrawal: AdminWithdrawal,
    val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Read at click time, so the latest note is sent even when a remembered action is
                // reused; a null or non-String value makes the cast throw.
                val note = noteState.value as String
                val id = withdrawal.id
                // Set before the launch, so a composition reading processingIdState sees this id
                // as busy before the request runs.
                processingIdState.value = id
                messageState.value = null
                coroutineScope.launch(
                    block = WithdrawalReviewCoroutine(
                        true, api, id, note, resultState, detailsState,
                        noteState, refreshCounter, messageState, processingIdState,
                    ),
                )
            }

            else -> {
                val note = noteState.value as String
                val id = withdrawal.id
                processingIdState.value = id
                messageState.value = null
                coroutineScope.launch(
                    block = WithdrawalReviewCoroutine(
                        false, api, id, note, resultState, detailsState,
                        noteState, refreshCounter, messageState, processingIdState,
                    ),
                )
            }
        }
    }
}
