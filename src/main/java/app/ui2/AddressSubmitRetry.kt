/*
 * Runs the block, swallowing any exception it throws, and increments loadingState only when the
 * block completes normally.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState

class AddressSubmitRetry(
    private val block: suspend () -> Unit,
    private val loadingState: MutableIntState
) {
    suspend operator fun invoke() {
        val result = runCatching {
            block()
        }

        if (result.isSuccess) {
            loadingState.intValue += 1
        }
    }
}
