package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.clickableCard
import N.unchecked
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

/**
 * The card's body: the wallet's top-up form ([TopUpContent]) over the wallet's amount text, the request's loading
 * flag, its error and the form's toggle, in which the payment URL is stored (closing the form).
 */
@Suppress("UNCHECKED_CAST")
fun PointListItemContent(
    amount: androidx.compose.runtime.MutableState<*>,
    loading: androidx.compose.runtime.MutableState<*>,
    error: androidx.compose.runtime.MutableState<*>,
    paymentUrl: androidx.compose.runtime.MutableState<*>,
    api: ApiService,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
): @Composable () -> Unit = {
    TopUpContent(amount.unchecked(), loading.unchecked(), error.unchecked(), paymentUrl.unchecked(), api, context, scope)
}
