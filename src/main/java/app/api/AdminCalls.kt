package app.api

import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.AdminWithdrawal
import ir.velmetix.app.data.ModReview
import ir.velmetix.app.data.ModerationPayload

// The admin home's repository calls (J35), on the request classes of the admin endpoints.

suspend fun ApiClient.getAdminStats(): AdminStats = fetch { GetAdminStats(this, it) }

suspend fun ApiClient.fetchModerationPayload(): ModerationPayload = fetch { moderationPayloadRequest(it) }

suspend fun ApiClient.fetchAdminProducts(): List<AdminProductRow> = fetch { AdminProductsRequest(this)(it) }

suspend fun ApiClient.getAdminTransactions(): List<AdminTransaction> = fetch { AdminTransactionsRequest(this)(it) }

/** Every user; the list has no request class. */
suspend fun ApiClient.getAdminUsers(): List<AdminUser> = fetch { get("https://shop.example/api/admin/users", it) }

/** The reviews waiting in the moderation queue. */
suspend fun ApiClient.fetchAdminComments(): List<ModReview> = fetchModerationPayload().reviews

/** The withdrawal requests still waiting for an admin; the list has no request class. */
suspend fun ApiClient.fetchAdminWithdrawals(): List<AdminWithdrawal> =
    fetch { get("https://shop.example/api/admin/withdrawals?status=pending", it) }

suspend fun ApiClient.fetchAdminKyc(): List<AdminKycRow> = fetch { FetchAdminKyc(it) }

suspend fun ApiClient.fetchAdminBanners(): List<AdminBanner> = fetch { AdminBannersRequest(this)(it) }

/** A moderation verdict ([action]: approve or reject) on the review, question or answer [id]. */
suspend fun ApiClient.submitAdminAction(entity: String, id: String, action: String) = performAction(entity, id, action)

/** A new user with [roles]; the name is kept as the first name, the e-mail is not sent (CreateUserBody has none). */
suspend fun ApiClient.createAdminUser(name: String, email: String?, phone: String?, roles: List<String>): ir.velmetix.app.data.AdminUser =
    fetch { post("https://shop.example/api/admin/users", it) { setBody(ir.velmetix.app.data.CreateUserBody(phone.orEmpty(), name.ifBlank { null }, null, roles)) } }

/** Marks the withdrawal [id] paid with the bank's tracking code. */
suspend fun ApiClient.payAdminWithdrawal(id: String, refId: String) = send { AdminWithdrawalRequest(this, id, refId)(it) }

/** Rejects the withdrawal [id] with [reason]; the server returns the amount to the wallet. */
suspend fun ApiClient.rejectAdminWithdrawal(id: String, reason: String) = send { RejectWithdrawalRequest(this, it, id, reason).execute() }

/** The admin's verdict on the product [id]: approved, rejected or pending (back to the queue). */
suspend fun ApiClient.updateProductStatus(id: String, decision: String) = send { ApprovalCall(this, id, decision)(it) }

/** Puts the product [id] into the shared catalogue or takes it out. */
suspend fun ApiClient.setProductCatalog(id: String, enabled: Boolean) = send { CatalogCall(this, id, enabled)(it) }
