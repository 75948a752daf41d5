package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.clickableCard
import ir.velmetix.app.data.ApiService

/**
 * Each list row is a full-width clickable card; the card body gets all state and the scope it
 * needs to act on a selection.
 */
fun PointListItem(
    city: androidx.compose.runtime.MutableState<kotlin.String?>,
    selectedId: androidx.compose.runtime.MutableState<kotlin.String?>,
    status: androidx.compose.runtime.MutableState<kotlin.String?>,
    busy: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    api: ApiService,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
): @Composable LazyItemScope.() -> Unit = {
    clickableCard(
        modifier = Modifier.fillMaxWidth(),
        content = PointListItemContent(city, selectedId, status, busy, api, context, scope),
    )
}
