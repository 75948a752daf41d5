package app.api

import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import ir.velmetix.app.data.AdminCannedMessage
import ir.velmetix.app.data.CannedCreateBody
import ir.velmetix.app.data.CannedPatchBody
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.CategoryCreateBody
import ir.velmetix.app.data.CategoryUpdateBody

// The repository calls of the admin's canned messages (J48), on their request classes.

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

// The admin's categories (J49).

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

// The admin's banners (J50), under the names BannerLoader, BannerCreator and SaveBannerCoroutine call.

suspend fun ApiClient.getBanners(): List<ir.velmetix.app.data.AdminBanner> = fetchAdminBanners()

suspend fun ApiClient.createBanner(body: ir.velmetix.app.data.BannerCreateBody) = send { createBanner(this, it, body) }

suspend fun ApiClient.updateBanner(id: String, body: ir.velmetix.app.data.BannerPatchBody) = send { patchBanner(this, it, id, body) }

/** The banner row's toggle (BannerContent): a PUT with the active flag alone. */
suspend fun ApiClient.setBannerActive(id: String, active: Boolean) = updateBanner(id, ir.velmetix.app.data.BannerPatchBody(active))

// The fee settings (J51) and the Android release (J52), under the names FetchSettingsCoroutine,
// FeeSettingsSaveCoroutine and SubmitAndroidReleaseLambda call.

suspend fun ApiClient.getAdminFeeSettings(): ir.velmetix.app.data.AdminFeeSettings = fetch { GetAdminSettingsBlock(this)(it) }

suspend fun ApiClient.updateFeeSettings(body: ir.velmetix.app.data.AdminFeeSettings): ir.velmetix.app.data.AdminFeeSettings =
    fetch { put("https://shop.example/api/admin/settings", it) { setBody(body) } }

suspend fun ApiClient.getAndroidRelease(): ir.velmetix.app.data.AndroidRelease = fetchAndroidRelease() ?: ir.velmetix.app.data.AndroidRelease()

suspend fun ApiClient.updateAndroidRelease(body: ir.velmetix.app.data.AndroidReleaseBody) = send { updateAndroidRelease(this, it, body) }

// The audit log (J53): LoadPagedListAction's call, 50 a page from [offset].

suspend fun ApiClient.fetchAuditRows(limit: Int, offset: Int): List<ir.velmetix.app.data.AuditRow> = fetch { AuditRowsRequest(this, limit, offset, it) }
