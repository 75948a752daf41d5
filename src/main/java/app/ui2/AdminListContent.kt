/*
 * Builds the admin screen's lazy list by appending one item per section in a fixed order. Each
 * item shares the caller-owned click callback and the count, editing-id and title states, so
 * changes made inside one section are visible to the others.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import auth.AuthViewModel
import ir.velmetix.app.data.User

class AdminListContent(private val user: AuthViewModel, private val me: User, private val onAction: (AdminAction) -> Unit, private val isFirstVenueOwner: Boolean, private val showAssignRole: Boolean, private val count: MutableIntState, private val editingProductId: MutableIntState, private val createProductTitle: MutableState<String>) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item { SellerSection(me, onAction) }
        LazyColumn.item { SettingsListContent(onAction) }
        LazyColumn.item { AdminMenuSection(isFirstVenueOwner, showAssignRole, onAction) }
        LazyColumn.item { StorefrontItemLambda(onAction, count, editingProductId, true) }
        // The role check runs each time the list content is built, so the item appears or
        // disappears as the view model's roles change.
        if (user.hasRole("admin")) { LazyColumn.item { AdminSettingsContent(onAction) } }
        LazyColumn.item { AdminScreenContent(createProductTitle) }
    }
}
