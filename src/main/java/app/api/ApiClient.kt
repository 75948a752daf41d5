package app.api

import api.SessionStore
import app.navigation.SwitchFunction1
import api.dataStore
import androidx.datastore.preferences.core.edit
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import ir.velmetix.app.data.AndroidRelease
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.HomePayload
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.ApiErrorBody
import ir.velmetix.app.data.LoginResponse
import ir.velmetix.app.data.NotificationItem
import ir.velmetix.app.data.OtpRequestBody
import ir.velmetix.app.data.OtpRequestResponse
import ir.velmetix.app.data.OtpVerifyBody
import ir.velmetix.app.data.ProfileBody
import ir.velmetix.app.data.ReferralSummary
import ir.velmetix.app.data.RefreshBody
import ir.velmetix.app.data.RefreshResponse
import ir.velmetix.app.data.SupportUnread
import ir.velmetix.app.data.User
import kotlinx.serialization.json.Json

/**
 * The app's one client of the backend: the HTTP client that every request class runs on, the
 * session's tokens, and the repository methods the screens call.
 */
class ApiClient(val sessionStore: SessionStore) {

    companion object {
        /**
         * The server address (scheme, host and port, e.g. "http://127.0.0.1:8080"). When set, every
         * request's scheme, host and port are replaced by it.
         */
        @Volatile
        @JvmStatic
        var serverAddress: String? = null
    }

    val config: Json = Json { SwitchFunction1(3)(this) }

    private val serverAddressPlugin = createClientPlugin("ServerAddress") {
        onRequest { request, _ ->
            serverAddress?.let { address ->
                val target = URLBuilder().takeFrom(address)
                request.url.protocol = target.protocol
                request.url.host = target.host
                request.url.port = target.port
            }
            // JSON bodies need their content type for content negotiation to encode them.
            if (request.body !is OutgoingContent && request.contentType() == null) {
                request.contentType(ContentType.Application.Json)
            }
        }
    }

    val httpClient: HttpClient = HttpClient(OkHttp) {
        ClientConfigurator(this@ApiClient, 0)(this)
        install(serverAddressPlugin)
    }

    /** A request to [url] carrying the bearer token, when there is one. */
    fun newRequest(url: String, token: String?): HttpRequestBuilder = HttpRequestBuilder().apply {
        url(url)
        if (!token.isNullOrEmpty()) bearerAuth(token)
    }

    fun buildRequest(url: String, token: String?): HttpRequestBuilder = newRequest(url, token)

    fun request(url: String, token: String?, block: HttpRequestBuilder.() -> Unit = {}): HttpRequestBuilder =
        newRequest(url, token).apply(block)

    suspend fun get(url: String, token: String?): HttpResponse = httpClient.get(newRequest(url, token))

    suspend fun post(url: String, token: String?, block: RequestBodyScope.() -> Unit = {}): HttpResponse =
        httpClient.post(newRequest(url, token).also { RequestBodyScope(it).block() })

    suspend fun put(url: String, token: String?, block: RequestBodyScope.() -> Unit = {}): HttpResponse =
        httpClient.put(newRequest(url, token).also { RequestBodyScope(it).block() })

    /**
     * Runs [request] with the stored access token. A 401 while a refresh token is held refreshes
     * the tokens once and runs it again; any other failure throws [ApiException].
     */
    suspend fun send(request: suspend (String) -> HttpResponse): HttpResponse {
        var response = request(sessionStore.accessToken.orEmpty())
        if (response.status == HttpStatusCode.Unauthorized && refreshTokens()) {
            response = request(sessionStore.accessToken.orEmpty())
        }
        if (!response.status.isSuccess()) throw errorOf(response)
        return response
    }

    suspend inline fun <reified T> fetch(noinline request: suspend (String) -> HttpResponse): T =
        send(request).body()

    suspend fun errorOf(response: HttpResponse): ApiException {
        val detail = runCatching { config.decodeFromString(ApiErrorBody.serializer(), response.bodyAsText()).error }
            .getOrNull()
        return ApiException(detail?.code.orEmpty(), detail?.message ?: response.status.description, response.status.value)
    }

    private suspend fun refreshTokens(): Boolean {
        val refreshToken = sessionStore.refreshToken ?: return false
        val response = RefreshRequest(this, RefreshBody(refreshToken))(null)
        if (!response.status.isSuccess()) return false
        val tokens = response.body<RefreshResponse>()
        saveSession(tokens.accessToken, tokens.refreshToken, null)
        return true
    }

    private suspend fun saveSession(accessToken: String, refreshToken: String, user: User?) {
        sessionStore.accessToken = accessToken
        sessionStore.refreshToken = refreshToken
        if (user != null) sessionStore.user = user
        sessionStore.application.dataStore.edit { saveUser(it, sessionStore, accessToken, refreshToken, user) }
    }

    // Session

    suspend fun requestOtp(phone: String): OtpRequestResponse {
        val response = OtpRequest(this, OtpRequestBody(phone))(null)
        if (!response.status.isSuccess()) throw errorOf(response)
        return response.body()
    }

    /** Logs in with the one-time code and stores the session's tokens and user. */
    suspend fun verifyOtp(phone: String, code: String, ref: String?): LoginResponse {
        val response = OtpVerifyRequest(this, OtpVerifyBody(phone, code, ref))(null)
        if (!response.status.isSuccess()) throw errorOf(response)
        val login = response.body<LoginResponse>()
        saveSession(login.accessToken, login.refreshToken, login.user)
        return login
    }

    /** Ends the session on the server, then forgets the stored tokens and user. */
    suspend fun logout() {
        try {
            send { LogoutRequest(this, RefreshBody(sessionStore.refreshToken.orEmpty()))(it) }
        } finally {
            sessionStore.accessToken = null
            sessionStore.refreshToken = null
            sessionStore.user = null
            sessionStore.application.dataStore.edit { it.clear() }
        }
    }

    suspend fun fetchCurrentUser(): User = fetch { FetchCurrentUser(this)(it) }

    /** The latest Android release, or null when the server has none. */
    suspend fun fetchAndroidRelease(): AndroidRelease? = send { FetchAndroidRelease() }.body()

    // Categories

    /** The category tree: top-level categories with their children. */
    suspend fun getCategories(): List<Category> = fetch { GetCategoriesBlock(this)(it) }

    // Product pages and delivery points (NavActions)
    // Types are written in full so that this block merges without touching the imports above.

    suspend fun getProductDetail(id: String): ir.velmetix.app.data.ProductDetail = fetch { fetchProduct(this, it, id) }

    /** The product's rating summary and reviews, with the viewer's own pending review. */
    suspend fun getProductReviews(productId: String): ir.velmetix.app.data.ReviewData =
        fetch { FetchReview(sessionStore.user?.id ?: productId, productId, it) }

    /** The product's open sale lists. */
    suspend fun getProductLists(productId: String): List<ir.velmetix.app.data.SaleList> =
        fetch { ProductListsCall(this, productId)(it) }

    suspend fun getProductQuestions(productId: String): List<ir.velmetix.app.data.QuestionItem> =
        fetch { fetchProductQuestions(this, it, productId) }

    suspend fun createReview(productId: String, rating: Int, comment: String) {
        send { CreateReview(this, ir.velmetix.app.data.ReviewBody(productId, rating, comment), it) }
    }

    suspend fun askQuestion(productId: String, body: String) {
        send { PostQuestion(productId, body, it) }
    }

    suspend fun fetchDeliveryPoints(): List<ir.velmetix.app.data.DeliveryPoint> = fetch { DeliveryPointsRequest(this)(it) }

    suspend fun createDeliveryPoint(body: ir.velmetix.app.data.DeliveryPointBody): ir.velmetix.app.data.DeliveryPoint =
        fetch { DeliveryPointCall(this, body)(it) }

    suspend fun updateDeliveryPoint(id: String, body: ir.velmetix.app.data.DeliveryPointBody): ir.velmetix.app.data.DeliveryPoint =
        fetch { UpdateDeliveryPointBlock(this, id, body)(it) }

    suspend fun deleteDeliveryPoint(id: String) {
        send { DeleteDeliveryPoint(this, id, it) }
    }

    /** The user's identity verification, or null when none was submitted yet. */
    suspend fun fetchKyc(): ir.velmetix.app.data.Kyc? = try {
        fetch { get("https://shop.example/api/kyc", it) }
    } catch (e: ApiException) {
        if (e.status == HttpStatusCode.NotFound.value) null else throw e
    }

    suspend fun submitKyc(body: ir.velmetix.app.data.KycBody): ir.velmetix.app.data.Kyc =
        fetch { SubmitKycBlock(this, it, body).execute() }

    /** A presigned upload for a verification document of [contentType]. */
    suspend fun requestPresignDownload(contentType: String): ir.velmetix.app.data.PresignResponse =
        fetch { KycUploadPresignRequest(this, contentType)(it) }

    /** PUTs [bytes] to a presigned [uploadUrl]. */
    suspend fun uploadFile(uploadUrl: String, bytes: ByteArray, contentType: String) {
        val response = httpClient.put(uploadUrl) {
            body = io.ktor.http.content.ByteArrayContent(bytes, ContentType.parse(contentType))
        }
        if (!response.status.isSuccess()) throw errorOf(response)
    }

    // My products (the seller's own, with those waiting for approval)

    suspend fun fetchMyProducts(): List<ir.velmetix.app.data.MyProduct> = fetch { FetchMyProducts(it) }

    suspend fun createProduct(body: ir.velmetix.app.data.CreateProductBody): ir.velmetix.app.data.MyProduct =
        fetch { CreateProductBlock(this, body)(it) }

    suspend fun updateProduct(productId: String, request: ir.velmetix.app.data.UpdateProductBody): ir.velmetix.app.data.MyProduct =
        fetch { UpdateProductBlock(this, productId, request, it) }

    /** A presigned upload for a product image of [contentType]. */
    suspend fun requestPresignUpload(contentType: String): ir.velmetix.app.data.PresignResponse =
        fetch { ProductUploadPresignRequest(this, contentType)(it) }

    // Home feed

    suspend fun fetchHomePayload(): HomePayload = fetch { FetchHomePayload(this)(it) }

    /** Product cards, newest first; every filter is optional. */
    suspend fun searchProducts(
        q: String? = null,
        category: String? = null,
        brand: String? = null,
        minPrice: Long? = null,
        maxPrice: Long? = null,
        offset: Int? = null,
        limit: Int? = null,
    ): List<ProductCard> = fetch { SearchProductsCall(this, q, category, brand, minPrice, maxPrice, offset, limit)(it) }

    // Search, reviews, questions, sellers, storefronts
    // Types are written in full so that this block merges without touching the imports above.

    /** Runs a request object built by its caller with the stored access token. */
    suspend fun performRequest(request: ApiRequest): HttpResponse = send { request(it) }

    /** A moderation verdict on a review, question or answer: POST admin/moderation/{kind}/{targetId}/{verb}. */
    suspend fun performAction(kind: String, targetId: String, verb: String) {
        send { adminActionRequest(it, kind, targetId, verb) }
    }

    suspend fun fetchSellerPayload(sellerId: String): ir.velmetix.app.data.SellerPayload = fetch { FetchSeller(sellerId, it) }

    /** The public storefront by slug (or id). */
    suspend fun getPublicStorefront(slug: String): ir.velmetix.app.data.PublicStorefront =
        fetch { GetStorefrontBlock(this, it, slug).execute() }

    /** The storefront's rules and whether this user still has to accept them. */
    suspend fun getConsentStatus(slug: String): ir.velmetix.app.data.ConsentStatus =
        fetch { GetConsentStatusBlock(this, it, slug).execute() }

    /** The seller's own storefront with what it stocks. */
    suspend fun fetchMyStorefront(): ir.velmetix.app.data.MyStorefront = fetch { MyStorefrontRequest(this, it).execute() }

    /** Saves the storefront's profile; the server answers with the storefront as it now is. */
    suspend fun updateStorefront(patch: ir.velmetix.app.data.StorefrontPatch): ir.velmetix.app.data.MyStorefront =
        fetch { PatchStorefrontBlock(this, patch, it) }

    /** Other sellers' catalogue items the storefront can stock, whose title holds [query] (all when blank). */
    suspend fun getProductCards(query: String?): List<ir.velmetix.app.data.ProductCard> =
        fetch { GetProductCardsBlock(this, it, query.orEmpty()).execute() }

    // Account

    /** Saves the profile's names and bio; the server answers with the updated user. */
    suspend fun updateProfile(profile: ProfileBody): User = fetch { ProfileUpdateRequest(this, profile)(it) }

    /** Sets the user's roles, given as a comma-separated string ("seller"). */
    suspend fun updateRoles(roles: String) {
        send { UserRolesUpdateRequest(this, roles)(it) }
    }

    suspend fun fetchReferralSummary(): ReferralSummary = fetch { FetchReferralSummary(this)(it) }

    suspend fun fetchNotifications(): List<NotificationItem> = fetch { FetchNotificationsCall(this)(it) }

    /** The number of unread support replies. */
    suspend fun fetchUnreadSupport(): Int = fetch<SupportUnread> { FetchUnreadSupportCall(this)(it) }.count

    // Buying: a sale list, its orders, paying, my orders
    // Types are written in full so that this block merges without touching the imports above.

    /** A sale list with its progress and the viewer's own orders on it. */
    suspend fun getSaleList(listId: String): ir.velmetix.app.data.ListDetail = fetch { fetchList(this, it, listId) }

    /** Places an order on a list; the server answers with the orders it made. */
    suspend fun placeOrder(listId: String, body: ir.velmetix.app.data.PlaceOrderBody): List<ir.velmetix.app.data.SaleOrder> =
        fetch { PlaceListOrder(this, listId, body, it) }

    /** Pays an order awaiting payment: from the wallet, or through the gateway (its page's redirectUrl). */
    suspend fun payOrder(orderId: String, body: ir.velmetix.app.data.OrderPaymentBody): ir.velmetix.app.data.InitiatePaymentResponse =
        fetch { CreateOrderPaymentBlock(this, orderId, body)(it) }

    /** Starts paying an order through the gateway. */
    suspend fun initiatePayment(paymentId: Long): ir.velmetix.app.data.InitiatePaymentResponse =
        payOrder(paymentId.toString(), ir.velmetix.app.data.OrderPaymentBody("gateway"))

    /** The orders the user put on sale lists, newest first. */
    suspend fun fetchSaleOrders(): List<ir.velmetix.app.data.SaleOrder> = fetch { SaleOrdersRequest(this)(it) }

    /** The seller's own sale lists, newest first. */
    suspend fun fetchMyLists(): List<ir.velmetix.app.data.MyListRow> = fetch { MyListRequest(this, it).execute() }

    /** Creates a simple sale list, as a draft. */
    suspend fun createSimpleList(body: ir.velmetix.app.data.CreateSimpleListBody): ir.velmetix.app.data.SaleList =
        fetch { CreateSimpleListBlock(this, body)(it) }

    /** Creates a bundle sale list, as a draft. */
    suspend fun postBundleList(body: ir.velmetix.app.data.CreateBundleListBody): ir.velmetix.app.data.SaleList =
        fetch { CreateBundleListCall(this, body)(it) }

    /** Publishes a draft list: it opens for orders. */
    suspend fun publishList(listId: String) {
        send { publishList(this, it, listId) }
    }

    /** Confirms the stock of a list that reached its minimum: the buyers' payment window opens. */
    suspend fun confirmList(listId: String): ir.velmetix.app.data.ConfirmResult = fetch { VerifyOtpBlock(this, it, listId).execute() }

    /** Closes a list: it takes no more orders. */
    suspend fun closeList(listId: String) {
        send { GetSaleBlock(this, listId)(it) }
    }

    /** A bundle list's round [bundleId]: the seller confirms it, completes it in their own name, or cancels it. */
    suspend fun confirmOrder(listId: String, bundleId: String): ir.velmetix.app.data.ConfirmResult =
        fetch { ConfirmOrderBlock(this, listId, bundleId)(it) }

    suspend fun completeBySeller(listId: String, bundleId: String): ir.velmetix.app.data.CompleteBySellerResult =
        fetch { CompleteBySellerBlock(this, listId, bundleId)(it) }

    suspend fun cancelBundle(listId: String, bundleId: String): ir.velmetix.app.data.CancelBundleResult =
        fetch { CancelBundle(listId, bundleId, it) }

    /** The paid orders of the seller's list, to prepare and deliver. */
    suspend fun fetchListOrders(listId: String): List<ir.velmetix.app.data.FulfillmentOrder> = fetch { loadListOrders(it, listId) }

    /** Registers the delivery of an order with the delivery code its buyer tells. */
    suspend fun deliverOrder(orderId: String, code: String) {
        send { DeliverOrderRequest(this, orderId, code)(it) }
    }

    /** Cancels an order while it is reserved: POST lists/orders/{id}/cancel. */
    suspend fun cancelOrder(orderId: String) {
        send { post("https://shop.example/api/lists/orders/$orderId/cancel", it) }
    }

    // Notifications and support
    // Types are written in full so that this block merges without touching the imports above.

    /** The user's own support thread (created empty on the server when there is none). */
    suspend fun loadOwnThread(): ir.velmetix.app.data.SupportThread = fetch { fetchSupportThread(this, it) }

    /** A user's support thread, for an admin. */
    suspend fun loadThread(threadId: String): ir.velmetix.app.data.SupportThread =
        fetch { get("https://market.example/api/support/admin/threads/$threadId", it) }

    /** The support threads of all users, for an admin. */
    suspend fun fetchSupportThreads(): List<ir.velmetix.app.data.SupportThreadRow> = fetch { loadSupportThreads(it) }

    /** Sends [text] to support, with the uploaded file [attachmentKey] when it is not empty. */
    suspend fun fetchSupportMessage(text: String, attachmentKey: String) {
        send { SendSupportMessage(this, text, attachmentKey)(it) }
    }

    /** Sends a photo (the uploaded [fileKey]) to support, with an optional caption. */
    suspend fun sendSupportMessage(text: String?, fileKey: String): ir.velmetix.app.data.SupportMessage =
        fetch { SendSupportMessage(this, text.orEmpty(), fileKey)(it) }

    /** An admin's reply in the thread [requestId]: text, a photo ([photoKey]) or both. */
    suspend fun sendSupportMessage(requestId: String, text: String?, photoKey: String?) {
        send { postSupportMessage(it, requestId, text.orEmpty(), photoKey.orEmpty()) }
    }

    /** Opens or closes a support thread ("open", "closed"). */
    suspend fun updateSupportStatus(threadId: String, status: String) {
        send { UpdateSupportStatus(this, threadId, status)(it) }
    }

    /** Marks support's replies read. */
    suspend fun retryCall() {
        send { markSupportRead(it) }
    }

    /** A presigned upload for a support photo of type [contentType]. */
    suspend fun presignUpload(contentType: String): ir.velmetix.app.data.PresignResponse =
        fetch { SupportUploadPresignRequest(this, contentType)(it) }

    /** Uploads [bytes] to a presigned [url]. */
    suspend fun uploadToPresignedUrl(url: String, bytes: ByteArray, contentType: String) {
        val response = httpClient.put(url) { body = io.ktor.http.content.ByteArrayContent(bytes, ContentType.parse(contentType)) }
        if (!response.status.isSuccess()) throw errorOf(response)
    }

    // The list chat

    /** A list's messages: the viewer's own thread, or for the seller the thread of [buyerId]. */
    suspend fun fetchListMessages(listId: String, buyerId: String?): List<ir.velmetix.app.data.ListChatMessage> =
        fetch { FetchListMessages(listId, buyerId, it) }

    /** Sends a message on a list's chat; the server flags one that looks like contact details and still delivers it. */
    suspend fun sendListMessage(listId: String, body: ir.velmetix.app.data.SendListMessageBody): ir.velmetix.app.data.ListChatMessage =
        fetch { SendListMessage(this, listId, body)(it) }

    /** The seller's threads on a list, one per buyer. */
    suspend fun fetchListThreads(listId: String): List<ir.velmetix.app.data.ListThreadSummary> = fetch { FetchListThreads(listId, it) }

    /** The active canned messages for [audience] ("buyer" or "seller"). */
    suspend fun loadCannedMessages(audience: String): List<ir.velmetix.app.data.CannedMessageDto> =
        fetch { loadCannedMessages(it, audience) }

    // The checkout of a bundle seat

    /** The user's saved addresses. */
    suspend fun getAddresses(): List<ir.velmetix.app.data.Address> = fetch { GetAddressesBlock(this)(it) }

    /** A seller's delivery points, where a buyer may pick an order up. */
    suspend fun fetchDeliveryPoints(sellerId: String): List<ir.velmetix.app.data.DeliveryPoint> =
        fetch { loadSellerDeliveryPoints(it, sellerId) }

    // Wallet and addresses
    // Types are written in full so that this block merges without touching the imports above.

    suspend fun addAddress(body: ir.velmetix.app.data.AddressBody): ir.velmetix.app.data.Address = fetch { AddressCall(this, body)(it) }

    suspend fun updateAddress(addressId: String, body: ir.velmetix.app.data.AddressBody): ir.velmetix.app.data.Address =
        fetch { UpdateAddressBlock(this, addressId, body)(it) }

    suspend fun deleteAddress(address: ir.velmetix.app.data.Address) {
        send { DeleteAddress(this, address.id, it) }
    }

    suspend fun fetchWallet(): ir.velmetix.app.data.Wallet = fetch { fetchWallet(this, it) }

    suspend fun fetchWithdrawals(): List<ir.velmetix.app.data.Withdrawal> = fetch { WithdrawalsRequest(this, it).execute() }

    /** Starts a top-up of [amount] (in the sent unit); the answer carries the gateway's URL. */
    suspend fun createTopUp(amount: Long): ir.velmetix.app.data.InitiatePaymentResponse = fetch { TopupCall(this, amount)(it) }

    suspend fun requestWithdrawal(amount: Long): ir.velmetix.app.data.Withdrawal =
        fetch { post("https://shop.example/api/payments/wallet/withdraw", it) { setBody(ir.velmetix.app.data.WithdrawBody(amount)) } }

    suspend fun getPaymentRows(): List<ir.velmetix.app.data.PaymentRow> = fetch { GetPaymentHistoryBlock(this)(it) }
}
