package dashboard

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import N.emit
import app.ui.SelectableChip
import app.ui2.AppIcons
import ir.velmetix.app.data.ListThreadSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The withdrawal card's pay and reject button texts (AppIcons'). */
object DecisionLabels {
    val approve: @Composable RowScope.() -> Unit = AppIcons.approveContent
    val reject: @Composable RowScope.() -> Unit = AppIcons.rejectContent
}

/** The launch button's text. */
object DashboardLambdas {
    val launchLabel: @Composable RowScope.() -> Unit = { Text("اجرا") }
}

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
/** The list chat's threads as chips, each under its buyer's name: the one of [activeId] is selected, a tap opens its buyer's id. */
class ChipsContent(
    private val conversations: List<*>,
    private val activeId: String,
    private val onOpen: Function1<*, *>,
    private val kind: Int,
) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        composer.emit {
            conversations.forEach { conversation ->
                val thread = conversation as ListThreadSummary
                SelectableChip(thread.buyerName, thread.buyerId == activeId, { (onOpen as (String) -> Unit)(thread.buyerId) })
            }
        }
    }
}

/** The launch button's action: shows the name and value in the host's snackbar. */
class LaunchAction(
    private val scope: CoroutineScope,
    private val nameState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val hostState: SnackbarHostState,
    private val loadingState: MutableState<*>,
    private val resultState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { hostState.showSnackbar("${nameState.value}: ${valueState.value}") }
    }
}
