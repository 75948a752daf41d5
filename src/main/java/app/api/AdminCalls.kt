package app.api

import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import ir.velmetix.app.data.AdminBanner
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.AdminDispute
import ir.velmetix.app.data.AdminKycRow
import ir.velmetix.app.data.AdminMessageRow
import ir.velmetix.app.data.AdminProductRow
import ir.velmetix.app.data.AdminSaleList
import ir.velmetix.app.data.AdminSettlement
import ir.velmetix.app.data.AdminStats
import ir.velmetix.app.data.AdminStorefront
import ir.velmetix.app.data.AdminTransaction
import ir.velmetix.app.data.AdminUser
import ir.velmetix.app.data.AdminWithdrawal
import ir.velmetix.app.data.CannedCreateBody
import ir.velmetix.app.data.CannedPatchBody
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.CategoryCreateBody
import ir.velmetix.app.data.CategoryUpdateBody
import ir.velmetix.app.data.ModReview
import ir.velmetix.app.data.ModerationPayload
import ir.velmetix.app.data.SalesReport

// The admin home's repository calls, on the request classes of the admin endpoints.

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

// The admin's identity review and withdrawal verdicts: the repository calls under the names the jobs call them by.

/** Every identity request, newest first (FetchListAction's list). */
suspend fun ApiClient.fetchKycRows(): List<AdminKycRow> = fetchAdminKyc()

/** Approves the identity request [id] (KycReviewAction); the seller becomes verified. */
suspend fun ApiClient.getKycRecord(id: String) = send { GetKycBlock(this, id, it) }

/** Rejects the identity request [id] with [reason] (kycRowFetcher); the seller sees the reason. */
suspend fun ApiClient.fetchAdminKyc(id: String, reason: String) = send { AdminKycRequest(this, it, id, reason).execute() }

/** Marks the withdrawal [id] paid (SaveWithdrawalAction); without a tracking code the server makes one. */
suspend fun ApiClient.fetchAdminWithdrawal(id: String, refId: String?) = payAdminWithdrawal(id, refId.orEmpty())

/** Rejects the withdrawal [id] with [reason] (SaveWithdrawalAction). */
suspend fun ApiClient.getAdminWithdrawal(id: String, reason: String) = rejectAdminWithdrawal(id, reason)

// The repository calls of the admin's disputes, storefronts, sale lists, settlements, sales report
// and chat monitor, on their request classes.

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

// The repository calls of the admin's canned messages, on their request classes.

suspend fun ApiClient.fetchAdminCannedMessages(): List<AdminCannedMessage> = fetch { AdminCannedMessagesRequest(this)(it) }

suspend fun ApiClient.createCannedMessage(body: CannedCreateBody): AdminCannedMessage =
    fetch { post("https://shop.example/api/admin/canned-messages", it) { setBody(body) } }

suspend fun ApiClient.updateCannedMessage(id: String, body: CannedPatchBody): AdminCannedMessage =
    fetch { patchCannedMessage(this, it, id, body) }

/** DELETE of the canned message [id]; DeleteCannedMessageJob runs it through performRequest. */
fun deleteCannedMessageRequest(api: ApiClient, id: String): ApiRequest = object : ApiRequest {
    override suspend fun invoke(token: String) =
        api.httpClient.delete(api.buildRequest("https://shop.example/api/admin/canned-messages/$id", token))
}

// The admin's categories.

/** All categories, flat (GET market…/api/categories), under the name FetchListCoroutine2 calls. */
suspend fun ApiClient.fetchCategories(): List<Category> =
    fetch { httpClient.get(newRequest("https://market.example/api/categories", it)) }

/** The add-category form's call: a blank slug or order is left to the server. */
suspend fun ApiClient.createCategory(name: String, slug: String, sortOrder: String, parentId: String?): Category =
    fetch {
        post("https://market.example/api/categories", it) {
            setBody(CategoryCreateBody(name, parentId, slug = slug.trim().ifBlank { null }, sortOrder = sortOrder.trim().toIntOrNull()))
        }
    }

/** The category edit dialog's save (PUT market…/api/categories/:id): a blank description or icon is sent as null. */
suspend fun ApiClient.updateCategory(id: String, name: String, description: String, icon: String, sortOrder: String): Category =
    fetch {
        put("https://market.example/api/categories/$id", it) {
            setBody(CategoryUpdateBody(name.trim(), description.trim().ifBlank { null }, icon.trim().ifBlank { null }, sortOrder.trim().toIntOrNull()))
        }
    }

/** The DELETE of the category [id] as DeleteCategoryAction runs it through performRequest. */
fun DeleteCategory(api: ApiClient, id: String): ApiRequest = object : ApiRequest {
    override suspend fun invoke(token: String) = api.DeleteCategory(id, token)
}

// The admin's banners, under the names BannerLoader, BannerCreator and SaveBannerCoroutine call.

suspend fun ApiClient.getBanners(): List<ir.velmetix.app.data.AdminBanner> = fetchAdminBanners()

suspend fun ApiClient.createBanner(body: ir.velmetix.app.data.BannerCreateBody) = send { createBanner(this, it, body) }

suspend fun ApiClient.updateBanner(id: String, body: ir.velmetix.app.data.BannerPatchBody) = send { patchBanner(this, it, id, body) }

/** The banner row's toggle (BannerContent): a PUT with the active flag alone. */
suspend fun ApiClient.setBannerActive(id: String, active: Boolean) = updateBanner(id, ir.velmetix.app.data.BannerPatchBody(active))

// The fee settings and the Android release, under the names FetchSettingsCoroutine,
// FeeSettingsSaveCoroutine and SubmitAndroidReleaseLambda call.

suspend fun ApiClient.getAdminFeeSettings(): ir.velmetix.app.data.AdminFeeSettings = fetch { GetAdminSettingsBlock(this)(it) }

suspend fun ApiClient.updateFeeSettings(body: ir.velmetix.app.data.AdminFeeSettings): ir.velmetix.app.data.AdminFeeSettings =
    fetch { put("https://shop.example/api/admin/settings", it) { setBody(body) } }

suspend fun ApiClient.getAndroidRelease(): ir.velmetix.app.data.AndroidRelease = fetchAndroidRelease() ?: ir.velmetix.app.data.AndroidRelease()

suspend fun ApiClient.updateAndroidRelease(body: ir.velmetix.app.data.AndroidReleaseBody) = send { updateAndroidRelease(this, it, body) }

// The audit log: LoadPagedListAction's call, 50 a page from [offset].

suspend fun ApiClient.fetchAuditRows(limit: Int, offset: Int): List<ir.velmetix.app.data.AuditRow> = fetch { AuditRowsRequest(this, limit, offset, it) }
