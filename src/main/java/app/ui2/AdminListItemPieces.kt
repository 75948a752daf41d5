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

/**
 * A row's button that launches its job while [busy] holds the item's id: kind 1 a canned message's switch, kind 2 a
 * KYC approval (the shape of AdminItemSelectHandler, pending with its banner kind).
 */
class AdminLaunchAction private constructor(
    private val kind: Int, private val item: Any, private val scope: CoroutineScope, private val busy: MutableState<Any?>,
    private val api: ApiClient, private val refresh: MutableIntState, private val error: MutableState<Any?>,
) : () -> Unit {
    constructor(message: AdminCannedMessage, scope: CoroutineScope, busy: MutableState<Any?>, api: ApiClient, refresh: MutableIntState, error: MutableState<Any?>, kind: Int) :
        this(kind, message, scope, busy, api, refresh, error)

    constructor(row: AdminKycRow, scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, api: ApiClient, refresh: MutableIntState) :
        this(2, row, scope, busy, api, refresh, error)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            val message = item as AdminCannedMessage
            busy.value = message.id
            scope.launch { CannedMessageToggleJob(api, message, refresh, error, busy).invokeSuspend() }
        } else {
            val row = item as AdminKycRow
            busy.value = row.id
            error.value = null
            scope.launch { KycReviewAction(api, row, refresh, error as MutableState<String?>, busy as MutableState<String?>) }
        }
    }
}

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
    @JvmField val primaryLabel = PlaceholderContent.EditOutlinedButton
    @JvmField val secondaryLabel = PlaceholderContent.DeleteOutlinedButton
}

object KycButtons {
    @JvmField val approveLabel = PlaceholderContent.ApproveButton
    @JvmField val rejectLabel = PlaceholderContent.RejectAltButton
}

object DeliveryPointButtons {
    @JvmField val editLabel = PlaceholderContent.EditButton
    @JvmField val deleteLabel = PlaceholderContent.DeleteButton
}
