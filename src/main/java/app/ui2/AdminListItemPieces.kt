package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces AdminListItem's rows (canned message J48, KYC request J41, delivery point J34) call.

/** The canned-message row's edit (kind 0) and delete (kind 1): SetMessageAction puts the message into the dialog's state. */
typealias MessageStateAction = SetMessageAction

/**
 * A row's button that launches its job; [busy] holds the item's id while it runs. Kind 1 switches a canned
 * message on or off (CannedMessageToggleJob), the KYC constructor approves a request (KycReviewAction); both
 * bump [refresh] on success and put a failure into [error].
 * (AdminItemSelectHandler, pending with its banner kind, has the same shape.)
 */
class AdminLaunchAction private constructor(
    private val kind: Int,
    private val item: Any,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val api: ApiClient,
    private val refresh: MutableIntState,
    private val error: MutableState<Any?>,
) : () -> Unit {
    constructor(
        message: AdminCannedMessage, scope: CoroutineScope, busy: MutableState<Any?>, api: ApiClient,
        refresh: MutableIntState, error: MutableState<Any?>, kind: Int,
    ) : this(kind, message, scope, busy, api, refresh, error)

    constructor(
        row: AdminKycRow, scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, api: ApiClient,
        refresh: MutableIntState,
    ) : this(2, row, scope, busy, api, refresh, error)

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

/** The KYC row's document tap: the tapped document's URL goes into [opened] (the screen shows it in the gallery). */
class DocumentStateCallback(private val opened: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        opened.value = url
    }
}

/** How the KYC row names a document in its list line. */
object KycTransforms {
    @JvmField val documentName: (Any?) -> CharSequence = { it.toString() }
}

/** The canned-message row's button labels. */
object CannedMessageButtons {
    @JvmField val primaryLabel = PlaceholderContent.EditOutlinedButton
    @JvmField val secondaryLabel = PlaceholderContent.DeleteOutlinedButton
}

/** The KYC row's button labels. */
object KycButtons {
    @JvmField val approveLabel = PlaceholderContent.ApproveButton
    @JvmField val rejectLabel = PlaceholderContent.RejectAltButton
}

/** The delivery point row's button labels. */
object DeliveryPointButtons {
    @JvmField val editLabel = PlaceholderContent.EditButton
    @JvmField val deleteLabel = PlaceholderContent.DeleteButton
}
