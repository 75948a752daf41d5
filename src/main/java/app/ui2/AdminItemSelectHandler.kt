/*
 * Handles a tap on an admin list item by storing the item's id in the shared selected-id state and
 * then launching a coroutine in the given scope for the job that matches the item's type. The
 * secondary constructor fixes kind at 2 for KYC rows, while kinds 0 and 1 come through the primary
 * constructor.
 */
package app.ui2

import backend.Backend
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminKycRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.ItemsState
import N.c0_2 as ValueState

/**
 * Marks an admin item as selected and launches the matching background job
 * for it; [kind] tells whether the item is a banner (0), a canned message (1)
 * or a KYC row.
 */
class AdminItemSelectHandler(
    val item: Any?,
    val scope: CoroutineScope,
    val selectedItem: ValueState,
    val viewModel: Backend,
    val busyItem: ItemsState,
    val clearItem: ValueState,
    val kind: Int
) : () -> Unit {

    /**
     * The argument order differs from the primary constructor, because clearItem comes before
     * viewModel here.
     */
    constructor(
        item: AdminKycRow,
        scope: CoroutineScope,
        selectedItem: ValueState,
        clearItem: ValueState,
        viewModel: Backend,
        busyItem: ItemsState
    ) : this(item, scope, selectedItem, viewModel, busyItem, clearItem, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Each branch casts item without a check, so a kind that does not match the item's
                // type throws ClassCastException.
                val target = item as AdminBanner
                // The id is set before launching, so the selection is visible before the job
                // starts.
                selectedItem.value = target.id
                scope.launch { SaveBannerCoroutine(viewModel, target, busyItem, clearItem, selectedItem) }
            }
            1 -> {
                val target = item as AdminCannedMessage
                selectedItem.value = target.id
                scope.launch { CannedMessageToggleJob(viewModel, target, busyItem, clearItem, selectedItem).invokeSuspend() }
            }
            else -> {
                val target = item as AdminKycRow
                selectedItem.value = target.id
                // Only KYC rows reset clearItem to null before their job starts.
                clearItem.value = null
                scope.launch { KycReviewAction(viewModel, target, busyItem, clearItem, selectedItem) }
            }
        }
    }
}
