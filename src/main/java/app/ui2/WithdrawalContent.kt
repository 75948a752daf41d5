/*
 * Composes the control built with AppIcons.approveContent (mode 0) or AppIcons.rejectContent (any
 * other mode) for one withdrawal. Each branch remembers a WithdrawalSubmitAction of the matching
 * mode and hands it to K.R0_2.g with an enabled flag. The action is rebuilt only when the scope,
 * the API instance or the withdrawal change; the MutableStates need no such check because the
 * action reads their values when it runs.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiRepository
import ir.velmetix.app.data.AdminWithdrawal
import kotlinx.coroutines.CoroutineScope
import K.g

class WithdrawalContent(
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
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // If the low two bits of changed equal 2 and the composer allows skipping, the
                // body is skipped and the earlier output stays.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1439269649)
                    // The non-short-circuit or makes all three change checks run on every pass, so
                    // each compared value is recorded even when an earlier one already differs.
                    val invalid = composer.changedInstance(coroutineScope) or composer.changedInstance(api) or
                        composer.changed(withdrawal)
                    var action = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, as on first composition;
                    // otherwise the same action instance is reused across recompositions.
                    if (invalid || action === Composer.Empty) {
                        action = WithdrawalSubmitAction(
                            0, noteState, processingIdState, messageState, resultState, detailsState,
                            refreshCounter, api, withdrawal, coroutineScope,
                        )
                        composer.updateRememberedValue(action)
                    }
                    // The group closes before K.R0_2.g, so only the remembered action sits inside
                    // it; if processingIdState holds another withdrawal's id, this control stays
                    // enabled.
                    composer.endReplaceableGroup()
                    // Enabled while no request for this withdrawal is running
                    K.R0_2.g(
                        action as () -> Unit,
                        null,
                        (processingIdState.value as String?) != withdrawal.id,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppIcons.approveContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mirrors mode 0 with its own group key and mode 1 for the action; only the
                    // enabled test differs, e.g. a note of "  a " trims to length 1 and stays
                    // disabled while "ab" enables it, and noteState must hold a String or the cast
                    // throws.
                    composer.startReplaceableGroup(-1439223792)
                    val invalid = composer.changedInstance(coroutineScope) or composer.changedInstance(api) or
                        composer.changed(withdrawal)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = WithdrawalSubmitAction(
                            1, noteState, processingIdState, messageState, resultState, detailsState,
                            refreshCounter, api, withdrawal, coroutineScope,
                        )
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceableGroup()
                    // Rejecting additionally needs a note of at least two characters
                    K.R0_2.g(
                        action as () -> Unit,
                        null,
                        (processingIdState.value as String?) != withdrawal.id &&
                            (noteState.value as String).trim().length >= 2,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppIcons.rejectContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
        }
    }
}
