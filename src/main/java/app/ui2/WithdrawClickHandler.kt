/*
 * Handles a click in one of two modes, chosen by which public constructor built the handler. The
 * form taking MutableState scope and repository runs mode 0, which hands the states to
 * updateFormStates and toggles a Boolean visibility flag. The form taking an int counter, a
 * VelmetixApi and a CoroutineScope runs mode 1. Mode 1 checks the typed amount against a minimum
 * and the wallet balance, and when both pass it marks processing and launches a job on the scope.
 */
package app.ui2

import app.api.VelmetixApi
import app.forms.updateFormStates
import app.text.formatAmount
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ir.velmetix.app.data.Wallet

/**
 * Scope, repository and visibleState are stored loosely typed. The mode value is the only record
 * of which constructor supplied them, and the casts in invoke depend on it.
 */
class WithdrawClickHandler private constructor(
    private val mode: Int,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val successState: MutableState<Boolean?>,
    private val amountInput: MutableState<String>,
    private val walletState: MutableState<Wallet?>,
    private val processingState: MutableState<Boolean?>,
    private val resultState: MutableState<Boolean?>,
    private val scope: Any,
    private val repository: Any,
    private val visibleState: MutableState<*>
) : () -> Unit {

    constructor(
        messageState: MutableState<String?>,
        errorState: MutableState<String?>,
        successState: MutableState<Boolean?>,
        amountInput: MutableState<String>,
        walletState: MutableState<Wallet?>,
        processingState: MutableState<Boolean?>,
        resultState: MutableState<Boolean?>,
        scope: MutableState<*>,
        repository: MutableState<*>,
        visibleState: MutableState<Boolean>
    ) : this(
        0,
        messageState,
        errorState,
        successState,
        amountInput,
        walletState,
        processingState,
        resultState,
        scope,
        repository,
        visibleState
    )

    constructor(
        messageState: MutableState<String?>,
        errorState: MutableState<String?>,
        successState: MutableState<Boolean?>,
        amountInput: MutableState<String>,
        walletState: MutableState<Wallet?>,
        processingState: MutableState<Boolean?>,
        resultState: MutableState<Boolean?>,
        visibleState: MutableIntState,
        repository: VelmetixApi,
        scope: CoroutineScope
    ) : this(
        1,
        messageState,
        errorState,
        successState,
        amountInput,
        walletState,
        processingState,
        resultState,
        scope,
        repository,
        visibleState
    )

    // Mode 0 passes the states on and flips the boolean flag; any other mode validates and submits a withdrawal.
    override fun invoke() {
        when (mode) {
            0 -> {
                updateFormStates(
                    messageState,
                    errorState,
                    successState,
                    amountInput,
                    walletState,
                    processingState,
                    resultState,
                    scope as MutableState<*>,
                    repository as MutableState<*>
                )
                // This cast holds because mode 0 comes only from the constructor whose
                // visibleState is a MutableState<Boolean>.
                @Suppress("UNCHECKED_CAST")
                val visible = visibleState as MutableState<Boolean>
                visible.value = !visible.value
            }

            else -> {
                // Earlier messages are cleared and success is reset before each validation run, so
                // a failed check shows only its own message.
                messageState.value = null
                errorState.value = null
                successState.value = false
                // Empty or non-numeric input parses to null and becomes 0, which fails the
                // minimum. For example, "abc" gives 0, while "10000" gives 100000 after
                // multiplying by 10 and just passes.
                val cleanAmount = amountInput.value.toLongOrNull()
                val amount = cleanAmount ?: 0L
                val tomanAmount = amount * 10
                val minWithdrawalAmount = 100000L
                if (tomanAmount < minWithdrawalAmount) {
                    messageState.value = "حداقل مبلغ برداشت ${formatAmount(minWithdrawalAmount)} هست."
                } else {
                    // A missing wallet counts as a zero balance, so any amount that passed the
                    // minimum is rejected here.
                    val walletAmount = walletState.value?.balance ?: 0L

                    // Equal amounts pass. With a balance of 150000, input "15000" gives 150000,
                    // which is not greater, so it proceeds.
                    val positveAmount = tomanAmount > walletAmount

                    if (positveAmount) {
                        messageState.value = "مبلغ از موجودی کیف پولت بیشتره."
                    } else {
                        // processingState is set before the launch, so it is already true when
                        // this click returns.
                        processingState.value = true

                        // The casts inside the lambda hold because mode 1 comes only from the
                        // constructor taking a VelmetixApi, a MutableIntState and a
                        // CoroutineScope.
                        val job: suspend () -> Unit = { WithdrawalSubmitJob(
                            repository as VelmetixApi,
                            tomanAmount,
                            processingState,
                            resultState,
                            amountInput,
                            errorState,
                            visibleState as MutableIntState,
                            successState,
                            messageState
                        ) }
                        (scope as CoroutineScope).launch {
                            job.invoke()
                        }
                    }
                }
            }
        }
    }
}
