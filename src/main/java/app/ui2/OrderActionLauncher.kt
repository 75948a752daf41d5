/*
 * Turns a call into one background request: invoke picks a branch by kind, casts payload to that
 * branch's type and launches one suspend call on scope with apiService and the shared selected-id
 * state. Kinds 0 to 3 handle an Address, AdminUser, MyProduct and MyListRow, and any other kind
 * calls cancelOrder with a SaleOrder's id.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import ir.velmetix.app.data.Address
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.ApiService
import ir.velmetix.app.data.MyListRow
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.SaleOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderActionLauncher(
    private val scope: CoroutineScope,
    private val apiService: ApiService,
    private val payload: Any?,
    private val selectedIdState: MutableIntState,
    private val kind: Int,
) : () -> Any {

    /**
     * Fixes kind to 4, so invoke always takes the SaleOrder branch.
     */
    constructor(
        order: SaleOrder,
        scope: CoroutineScope,
        apiService: ApiService,
        selectedIdState: MutableIntState,
    ) : this(scope, apiService, order, selectedIdState, 4)

    override fun invoke(): Any {
        when (kind) {
            0 -> scope.launch { deleteAddress(apiService, payload as Address, selectedIdState) }
            1 -> scope.launch { toggleUserBlock(apiService, payload as AdminUser, selectedIdState) }
            2 -> scope.launch { deleteProduct(apiService, payload as MyProduct, selectedIdState) }
            3 -> scope.launch { cancelListRow(apiService, payload as MyListRow, selectedIdState) }
            else -> {
                // The id is read before launching, so a wrong payload type fails here in the
                // caller, while in branches 0 to 3 the cast runs inside the coroutine.
                val orderId = (payload as SaleOrder).id
                scope.launch { cancelOrder(apiService, orderId, selectedIdState) }
            }
        }
        return Unit
    }
}
