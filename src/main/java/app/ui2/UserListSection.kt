/*
 * Renders one row of a lazy list, called per index as a `Function4` with the item scope, index,
 * `Composer` and change flags. `kind` selects which data type the row's item is cast to, and the
 * row is an `AdminListItem` inside a clickable full-width card. All shared states are stored as
 * `Any` and cast only while a row is drawn. A wrong type therefore fails with `ClassCastException`
 * at render time, not at construction.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.clickableCard
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.DeliveryPoint
import kotlinx.coroutines.CoroutineScope

internal class UserListSection(
    private val kind: Int,
    private val items: List<Any?>,
    private val selectedItemId: Any,
    private val coroutineScope: Any,
    private val repository: Any,
    private val dialogVisible: Any,
    private val errorMessage: Any,
    private val pendingRequest: Any,
    private val loading: Any,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** The delivery point rows (kind 2), with the states in the order OrderListContent hands them. */
    constructor(items: List<Any?>, title: Any, address: Any, phone: Any, fee: Any, editing: Any, expanded: Any, selectedPoint: Any) :
        this(2, items, title, editing, expanded, phone, fee, selectedPoint, address)

    /**
     * `index` must lie within `items`. The parameter named `items` is the lazy scope and shadows
     * the list field, so the list is read through `this.items`.
     */
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Kind 0 casts to `AdminCannedMessage`, kind 1 to `AdminKycRow`, and any other kind to
        // `DeliveryPoint`. Each branch passes the same fields in a different order, which must
        // match the `AdminListItem` overload for that type.
        when (this.kind) {
            0 -> {
                val item = this.items[index] as AdminCannedMessage
                clickableCard(Modifier.fillMaxWidth(), composer) {
                    AdminListItem(item, this.coroutineScope as CoroutineScope, this.repository as Y1.s3, this.selectedItemId as N.c0_2, this.dialogVisible as N.c0_2, this.pendingRequest as N.g0_2, this.loading as N.c0_2, this.errorMessage as N.c0_2)
                }
            }

            1 -> {
                val item = this.items[index] as AdminKycRow
                clickableCard(Modifier.fillMaxWidth(), composer) {
                    AdminListItem(item, this.selectedItemId as N.c0_2, this.coroutineScope as CoroutineScope, this.repository as Y1.s3, this.dialogVisible as N.c0_2, this.loading as N.c0_2, this.pendingRequest as N.g0_2, this.errorMessage as N.c0_2)
                }
            }

            else -> {
                val item = this.items[index] as DeliveryPoint
                clickableCard(Modifier.fillMaxWidth(), composer) {
                    // For rows built by the secondary constructor, the fields hold other values
                    // than their names suggest. `selectedItemId` holds title, `dialogVisible`
                    // phone, `loading` address, `errorMessage` fee, `coroutineScope` editing,
                    // `repository` expanded and `pendingRequest` selectedPoint. The call therefore
                    // receives title, phone, address, fee, editing, expanded and selectedPoint, in
                    // that order.
                    AdminListItem(item, this.selectedItemId as N.c0_2, this.dialogVisible as N.c0_2, this.loading as N.c0_2, this.errorMessage as N.c0_2, this.coroutineScope as N.c0_2, this.repository as N.c0_2, this.pendingRequest as N.c0_2)
                }
            }
        }
    }
}
