package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.support.SupportUiUtils
import app.ui2.PermissionLabels
import app.ui2.date
import app.util.formatAmount
import format.AppStrings
import formatting.DateFormatting
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AuditRow
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.PaymentRow
import ir.velmetix.app.data.SupportThreadRow
import ir.velmetix.app.data.Withdrawal
import N.emit
import screens.AccountScreens.sellerName as personName

/**
 * A list card's body by kind (AdminListItems, ListItemContent, ItemContentRenderer draw the card): 3 an admin
 * transaction, 4 a support thread, 5 an audit row, 6 an admin message, 7 a settlement, 10 a notification, 14 a
 * payment, 15 a withdrawal request.
 */
class AdminDetailContent(private val kind: Int, private val row: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        when (kind) {
            3 -> {
                // A payment: what it paid for, the payer, the amount, its state and the gateway's reference.
                val row = row as AdminTransaction
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(row.productTitle, style = MaterialTheme.typography.titleSmall)
                        Text(listOfNotNull(row.buyerFirstName, row.buyerLastName).joinToString(" ").ifBlank { row.buyerPhone }, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        row.refId?.let { Text("کد پیگیری: $it", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall) }
                    }
                    Column {
                        Text(formatAmount(row.amount), style = MaterialTheme.typography.bodyMedium)
                        Text(if (row.status == "paid") "پرداخت شده" else "در انتظار پرداخت", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            4 -> {
                val thread = row as SupportThreadRow
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(thread.userName ?: thread.userPhone ?: "کاربر", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                        Text(if (thread.status == "open") "باز" else "بسته", color = MaterialTheme.colorScheme.onSurfaceVariant)
                        if (thread.unreadCount > 0) Text("${thread.unreadCount}", color = MaterialTheme.colorScheme.primary)
                    }
                    Text(thread.lastMessage, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            5 -> {
                // An audit row: the action under its PermissionLabels label (its code where it has none).
                val row = row as AuditRow
                Column(Modifier.padding(12.dp)) {
                    Text(((PermissionLabels.actionLabels as Map<*, *>)[row.action] as String? ?: row.action) + " · " + row.entity, style = MaterialTheme.typography.titleSmall)
                    Text(listOfNotNull(row.actorPhone, row.meta, row.createdAt).joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            6 -> {
                // A buyer–seller message: its list, the buyer, who wrote it, the text and its flag.
                val m = row as AdminMessageRow
                Column(Modifier.padding(12.dp)) {
                    listOfNotNull(
                        "لیست ${m.list.code} · ${personName(m.buyer.firstName, m.buyer.lastName, m.buyer.phone)} · ${if (m.fromSeller) "فروشنده" else "خریدار"}",
                        m.body,
                        if (m.flagged) "⚑ پرچم\u200cخورده" else null,
                    ).forEach { Text(it) }
                }
            }
            7 -> {
                // A settlement: its list and supplier, the supplier's share and the fee, its status.
                val order = row as AdminSettlement
                Column(Modifier.padding(12.dp)) {
                    listOf(
                        "لیست ${order.list.code} · ${order.supplier?.let { personName(it.firstName, it.lastName, it.phone) } ?: "—"}",
                        "سهم فروشنده: ${formatAmount(order.supplierAmount)} · کارمزد: ${formatAmount(order.platformFee)}",
                        if (order.supplierPaid) "واریزشده" else order.status,
                    ).forEach { Text(it) }
                }
            }
            14 -> {
                // A payment of the user's history: a top-up or an order's payment, its date, amount and state.
                val row = row as PaymentRow
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(if (row.purpose == "topup") "شارژ کیف پول" else "پرداخت سفارش", style = MaterialTheme.typography.titleSmall)
                        Text(SupportUiUtils.date(row.createdAt), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                    Column {
                        Text(AppStrings.formatPrice(row.amount), style = MaterialTheme.typography.bodyMedium)
                        Text(if (row.status == "paid") "پرداخت شده" else "در انتظار پرداخت", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            15 -> {
                // A withdrawal request: amount, status and the IBAN it goes to.
                val txn = row as Withdrawal
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(AppStrings.formatPrice(txn.amount), style = MaterialTheme.typography.titleSmall)
                        Text(txn.iban, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                    Text(withdrawalStatuses[txn.status] ?: txn.status, style = MaterialTheme.typography.labelMedium)
                }
            }
            else -> {
                val item = row as NotificationItem
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
                    if (item.body.isNotEmpty()) Text(item.body, style = MaterialTheme.typography.bodyMedium)
                    item.createdAt?.let {
                        Text(DateFormatting.formatDateTime(it), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}

private val withdrawalStatuses = mapOf("pending" to "در انتظار بررسی", "paid" to "پرداخت شد", "rejected" to "رد شد")
