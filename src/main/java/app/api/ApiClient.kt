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
import ir.velmetix.app.data.ConsentStatus
import ir.velmetix.app.data.ProductCard
import ir.velmetix.app.data.ProductDetail
import ir.velmetix.app.data.PublicStorefront
import ir.velmetix.app.data.QuestionItem
import ir.velmetix.app.data.ReviewBody
import ir.velmetix.app.data.ReviewData
import ir.velmetix.app.data.SellerPayload
import ir.velmetix.app.data.Category
import ir.velmetix.app.data.ApiErrorBody
import ir.velmetix.app.data.LoginResponse
import ir.velmetix.app.data.OtpRequestBody
import ir.velmetix.app.data.OtpRequestResponse
import ir.velmetix.app.data.OtpVerifyBody
import ir.velmetix.app.data.RefreshBody
import ir.velmetix.app.data.RefreshResponse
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
        send { LogoutRequest(this, RefreshBody(sessionStore.refreshToken.orEmpty()))(it) }
        sessionStore.accessToken = null
        sessionStore.refreshToken = null
        sessionStore.user = null
        sessionStore.application.dataStore.edit { it.clear() }
    }

    suspend fun fetchCurrentUser(): User = fetch { FetchCurrentUser(this)(it) }

    /** The latest Android release, or null when the server has none. */
    suspend fun fetchAndroidRelease(): AndroidRelease? = send { FetchAndroidRelease() }.body()

    // Categories

    /** The category tree: top-level categories with their children. */
    suspend fun getCategories(): List<Category> = fetch { GetCategoriesBlock(this)(it) }

    // Search, reviews, questions, sellers, storefronts

    /** Runs a request object built by its caller with the stored access token. */
    suspend fun performRequest(request: ApiRequest): HttpResponse = send { request(it) }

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

    suspend fun getProductDetail(productId: String): ProductDetail = fetch { fetchProduct(this, it, productId) }

    /** The product's rating summary and reviews (the viewer's own pending one among them). */
    suspend fun fetchReviews(productId: String): ReviewData =
        fetch { FetchReview(sessionStore.user?.id ?: "-", productId, it) }

    suspend fun createReview(productId: String, rating: Int, comment: String) {
        send { CreateReview(this, ReviewBody(productId, rating, comment), it) }
    }

    suspend fun fetchProductQuestions(productId: String): List<QuestionItem> =
        fetch { app.api.fetchProductQuestions(this, it, productId) }

    suspend fun postQuestion(productId: String, text: String) {
        send { PostQuestion(productId, text, it) }
    }

    suspend fun postAnswer(questionId: String, text: String) {
        send { PostAnswer(questionId, text, it) }
    }

    suspend fun fetchSellerPayload(sellerId: String): SellerPayload = fetch { FetchSeller(sellerId, it) }

    /** The public storefront by slug (or id). */
    suspend fun getPublicStorefront(slug: String): PublicStorefront = fetch { GetStorefrontBlock(this, it, slug).execute() }

    /** The storefront's rules and whether this user still has to accept them. */
    suspend fun getConsentStatus(slug: String): ConsentStatus = fetch { GetConsentStatusBlock(this, it, slug).execute() }
}
