/*
 * Coroutine body that passes the backend, the query text, the filter and eight state holders to
 * StateUtils.load in constructor order, ignoring the scope it receives.
 */
package app.ui2

import backend.Backend
import kotlinx.coroutines.CoroutineScope
import query.QueryFilter
import runtime.ValueState

class LoadFilteredKycCoroutine(
    val viewModel: Backend,
    val query: String,
    val filter: QueryFilter,
    val statusQuery: ValueState,
    val simQuery: ValueState,
    val settlementQuery: ValueState,
    val bonusQuery: ValueState,
    val queue: ValueState,
    val status: ValueState,
    val dateRange: ValueState,
    val returnToQueue: ValueState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is awaited or checked here; the load call's own behaviour decides what the states
     * end up holding.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        StateUtils.load(
            viewModel,
            query,
            filter,
            statusQuery,
            simQuery,
            settlementQuery,
            bonusQuery,
            queue,
            status,
            dateRange,
            returnToQueue
        )
    }
}
