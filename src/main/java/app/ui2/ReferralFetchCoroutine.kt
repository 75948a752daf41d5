/*
 * Fetches the referral summary through the API and stores it in summaryState on success; a failure
 * is swallowed and leaves the state as it was.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.api.ApiRepository
import kotlinx.coroutines.CoroutineScope

class ReferralFetchCoroutine(
    val api: ApiRepository,
    val summaryState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching { api.fetchReferralSummary() }.onSuccess { summary ->
            summaryState.value = summary
        }
    }
}
