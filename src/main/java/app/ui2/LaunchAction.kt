/*
 * Starts one of two admin fetch coroutines from a no-argument handler. Both variants set
 * submittingState to true first, then launch in the given scope with the repository, token, card
 * scope and all result states. submittingState is also handed to the launched block as its last
 * argument. Variant 0 runs AdminBrandFetchResult, and any other value runs
 * AdminMonthlyExportResult.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.CardScope
import app.repository.VoucherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction(
    private val scope: CoroutineScope,
    private val submittingState: MutableState<Boolean>,
    private val repository: VoucherRepository,
    private val token: String,
    private val cardScope: CardScope,
    private val brief: MutableState<*>,
    private val needle: MutableState<*>,
    private val permissions: MutableState<*>,
    private val reach: MutableState<*>,
    private val coverage: MutableState<*>,
    private val meta: MutableState<*>,
    private val snapshot: MutableState<*>,
    private val detail: MutableState<*>,
    private val summary: MutableState<*>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // The flag is set before the launch, so it is already true when the coroutine
                // starts.
                setBooleanState(submittingState, true)
                scope.launch(
                    block = AdminBrandFetchResult(
                        repository, token, cardScope, brief, needle, permissions, reach, coverage, meta, snapshot,
                        detail, summary, submittingState,
                    ),
                )
            }
            else -> {
                setBooleanState(submittingState, true)
                scope.launch(
                    block = AdminMonthlyExportResult(
                        repository, token, cardScope, brief, needle, permissions, reach, coverage, meta, snapshot,
                        detail, summary, submittingState,
                    ),
                )
            }
        }
    }
}
