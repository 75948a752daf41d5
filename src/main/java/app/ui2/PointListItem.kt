package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.clickableCard
import N.unchecked
import ir.velmetix.app.data.ApiService

/**
 * The wallet's top-up form as a full-width clickable card; the card body gets all state and the scope it
 * needs to send the top-up, and stores the payment URL in [formOpen], which closes the form.
 */
fun PointListItem(
    amount: androidx.compose.runtime.MutableState<kotlin.String?>,
    loading: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    error: androidx.compose.runtime.MutableState<kotlin.String?>,
    formOpen: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    api: ApiService,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
): @Composable LazyItemScope.() -> Unit = {
    clickableCard(
        modifier = Modifier.fillMaxWidth(),
        content = PointListItemContent(amount, loading, error, formOpen, api, context, scope),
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
