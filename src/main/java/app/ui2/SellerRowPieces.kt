package app.ui2

import ir.velmetix.app.data.ListProductRef
import ir.velmetix.app.data.ListSellerRef
import ir.velmetix.app.data.MyListRow
import ir.velmetix.app.data.MyOrderListRef
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.SaleList
import ir.velmetix.app.data.SaleOrder
import ir.velmetix.app.data.Seat

// The pieces SellerScreenContent's kinds call, under the names it calls them by.

/** NavActions' name for SellerScreenContent: kind 2 the delivery point's delete button, kind 6 the product's open sale lists. */
typealias w1_2 = SellerScreenContent

/** OrderListItemContent's name for SellerScreenContent: kind 4 my sale list's row, kind 5 my order's row. */
typealias ItemCardContent = SellerScreenContent

/** OrderListItemContent's name for RowCallbackAction: a row of my sale lists opens its list. */
typealias RowActionTask = RowCallbackAction

/** Kind 2's delete: ActionRunner kind 2 (deletes the point, clears the selected one, reloads). */
typealias DeliveryPointAction = ActionRunner

/** Kinds 1, 4 and 5: delete my product, close my list, cancel my order (OrderActionLauncher kinds 2, 3, 4). */
typealias ScopedAction = OrderActionLauncher

/** One of my seats in a bundle round, with the line drawn above it (kind 3): MySeatRow. */
typealias SeatLabel = MySeatRow

/** Calls [callback] with [argument] (kind 5: a new sale list for the product id). */
class ArgumentAction<T>(@Suppress("unused") private val kind: Int, private val argument: T, private val callback: (T) -> Unit) : () -> Unit {
    override fun invoke() = callback(argument)
}

/** The category row's buttons (kind 0): edit, delete. */
object CategoryRowLambdas {
    @JvmField val selectLabel: Any = EmptyStateItem.editAltButton
    @JvmField val pickUnderLabel: Any = EmptyStateItem.deleteAltButton
}

/** My product's buttons (kind 1): edit, delete. */
object ProductRowLambdas {
    @JvmField val editLabel: Any = MoreSlotLambdas.keyH
    @JvmField val deleteLabel: Any = MoreSlotLambdas.keyI
}

/** The delivery point dialog's delete button (kind 2). */
object DeliveryPointLambdas {
    @JvmField val deleteLabel: Any = ItemKeys.deleteTextItem
}

/** My sale list's buttons (kind 4): close, manage. */
object MyListLambdas {
    @JvmField val closeLabel: Any = CardKeys.cardBodyStyle
    @JvmField val detailsLabel: Any = CardKeys.cardFooterStyle
}

// Fields the rows read under other names than the data classes give them.
val ListProductRef.name: String get() = title
val MyProduct.name: String get() = title
val MyProduct.price: Long get() = refPrice
val MyOrderListRef.title: String get() = code
val SaleOrder.options: Map<String, String>? get() = chosenAttrs
val SaleOrder.price: Long get() = amount
val Seat.paymentId: String? get() = orderId
val Seat.expiresAt: String? get() = paymentDeadline
val MyListRow.title: String get() = code
val MyListRow.price: Long get() = unitPrice
/** My list rows carry no deadline. */
val MyListRow.deadline: String? get() = null
val MySeatRow.label: String get() = slotLabelText
val ListSellerRef.verified: Boolean get() = identityVerified
val SaleList.type: String get() = kind
val SaleList.title: String get() = code
val SaleList.minQuantity: Int? get() = minQty
val SaleList.price: Long get() = unitPrice
