package app.navigation

import N.emit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.StoreApi
import app.ui.AdminListItemContent
import app.ui2.AdminActionLauncher
import app.ui2.ProductGroupButton
import app.ui2.ToggleUserBlockLambda
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of a moderation row's card (ModerationListItems): kind 1 a product with its approval state and
 * AdminActionLauncher's modes (approve, reject, active toggle, catalogue toggle), 2 a user with the block /
 * unblock button (its label AdminListItemContent's kind 1), run by ToggleUserBlockLambda. The card
 * fills the row's width through its body.
 */
class AdminScreenContent(
    private val scope: CoroutineScope,
    private val api: StoreApi,
    private val row: Any,
    private val state: MutableIntState,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(product: AdminProductRow, scope: CoroutineScope, api: StoreApi, state: MutableIntState, kind: Int) :
        this(scope, api, product, state, kind)

    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        when (kind) {
            1 -> {
                val product = row as AdminProductRow
                Column(Modifier.fillMaxWidth().padding(12.dp)) {
                    Text(product.title, style = MaterialTheme.typography.titleSmall)
                    Text(admin.AdminForms.APPROVALS[product.approval] ?: product.approval, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = AdminActionLauncher(scope, api, product, state, 0)) { Text("تأیید محصول") }
                        TextButton(onClick = AdminActionLauncher(scope, api, product, state, 1)) { Text("رد محصول", color = MaterialTheme.colorScheme.error) }
                        TextButton(onClick = AdminActionLauncher(scope, api, product, state, 2)) { ProductGroupButton(product, 0) }
                        TextButton(onClick = AdminActionLauncher(scope, api, product, state, 3)) { ProductGroupButton(product, 1) }
                    }
                }
            }
            else -> {
                val user = row as AdminUser
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifBlank { user.phone })
                        Text(user.phone, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    TextButton(onClick = { scope.launch { ToggleUserBlockLambda(api, user, state)(this) } }) {
                        AdminListItemContent(1, user)()
                    }
                }
            }
        }
    }
}
