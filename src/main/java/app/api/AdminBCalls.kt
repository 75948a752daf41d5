package app.api

import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.SalesReport

// The repository calls of the admin's disputes, storefronts, sale lists, settlements, sales report
// and chat monitor (J42–J47), on their request classes.

suspend fun ApiClient.fetchAdminDisputes(status: String?): List<AdminDispute> = fetch { FetchAdminDisputes(status, it) }

/** Decides the dispute [id]: [status] resolved or rejected, with the admin's [resolution] text. */
suspend fun ApiClient.resolveDispute(id: String, status: String, resolution: String) {
    send { ResolveDisputeRequest(this, it, id, status, resolution).execute() }
}

suspend fun ApiClient.fetchAdminStorefronts(): List<AdminStorefront> = fetch { AdminStorefrontsRequest(this)(it) }

suspend fun ApiClient.setStorefrontActive(id: String, active: Boolean) {
    send { UpdateStorefrontStatusRequest(this, id, active)(it) }
}

suspend fun ApiClient.fetchAdminLists(status: String?): List<AdminSaleList> = fetch { loadAdminLists(it, status) }

/** Force-closes the sale list [id] (LoadSaleListJob's call). */
suspend fun ApiClient.fetchAdminSales(id: String) {
    send { closeList(this, it, id) }
}

suspend fun ApiClient.fetchSettlements(status: String?): List<AdminSettlement> = fetch { GetSettlements(this, status, it) }

suspend fun ApiClient.getSalesReport(from: String, to: String): SalesReport = fetch { GetSalesReportRequest(this, it, from, to).execute() }

/** One page of buyer–seller messages; [page] counts pages of [limit]. */
suspend fun ApiClient.fetchAdminMessages(flaggedOnly: Boolean, limit: Int, page: Int): List<AdminMessageRow> =
    fetch { adminMessagesRequest(it, flaggedOnly, limit, page * limit) }

/** The server's message, under the name the settlements and storefront jobs read. */
val ApiException.errorMessage: String get() = message
