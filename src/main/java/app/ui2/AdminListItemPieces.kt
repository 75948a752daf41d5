package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces AdminListItem's rows call.

/** A canned message's edit (kind 0) and delete (kind 1). */
typealias MessageStateAction = SetMessageAction

/** A row's button that launches its job while its busy state holds the item's id: AdminItemSelectHandler. */
typealias AdminLaunchAction = AdminItemSelectHandler

/** A KYC document's tap: its URL goes into [opened]. */
class DocumentStateCallback(private val opened: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        opened.value = url
    }
}

object KycTransforms {
    @JvmField val documentName: (Any?) -> CharSequence = { it.toString() }
}

object CannedMessageButtons {
    @JvmField val primaryLabel = StyleComposables.styleLambda6
    @JvmField val secondaryLabel = StyleComposables.styleLambda7
}

object KycButtons {
    @JvmField val approveLabel = SwitchTokens.trackLambda
    @JvmField val rejectLabel = SwitchTokens.checkedLambda
}

object DeliveryPointButtons {
    @JvmField val editLabel = ItemKeys.slot29Item
    @JvmField val deleteLabel = ItemKeys.deleteOutlinedItem
}
