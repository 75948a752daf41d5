package app.ui2

import androidx.compose.runtime.MutableIntState
import app.api.ApiRepository
import ir.velmetix.app.data.MyListRow
import kotlinx.coroutines.CoroutineScope

class SaleListFetchCoroutine(
    val api: ApiRepository,
    val row: MyListRow,
    val refreshCounter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The result is ignored, so the counter rises even when the close fails.
        runCatching { api.closeList(row.id) }
        refreshCounter.intValue += 1
    }
}
