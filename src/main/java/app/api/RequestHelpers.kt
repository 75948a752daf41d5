package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** A request object that runs with the access token the client hands it. */
interface ApiRequest {
    suspend operator fun invoke(token: String): HttpResponse
}

/** What the block of [ApiClient.post] and [ApiClient.put] sets on its request: the body. */
class RequestBodyScope(val builder: HttpRequestBuilder) {
    inline fun <reified T> setBody(body: T) = builder.setBody(body)
}

/** The request to [url] on [session] with the bearer [token]. */
fun newRequest(url: String, session: ApiClient, token: String): HttpRequestBuilder = session.newRequest(url, token)

private fun statement(method: HttpMethod, builder: HttpRequestBuilder, client: HttpClient): HttpStatement {
    builder.method = method
    return HttpStatement(builder, client)
}

/** A POST of [builder] on [client]. */
@Suppress("UNUSED_PARAMETER")
fun methodStatement(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
    statement(HttpMethod.Post, builder, client)

/** A GET of [builder] on [client]. */
@Suppress("UNUSED_PARAMETER")
fun getStatement(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
    statement(HttpMethod.Get, builder, client)

fun HttpClient.getStatement(builder: HttpRequestBuilder) = statement(HttpMethod.Get, builder, this)

fun HttpClient.postStatement(builder: HttpRequestBuilder) = statement(HttpMethod.Post, builder, this)

fun HttpClient.putStatement(builder: HttpRequestBuilder) = statement(HttpMethod.Put, builder, this)

/** [builder] with [block] applied (which sets the method) as a statement on this client. */
fun HttpClient.prepareStatement(builder: HttpRequestBuilder, block: HttpRequestBuilder.() -> Unit): HttpStatement =
    HttpStatement(builder.apply(block), this)

private val clientKey = AttributeKey<HttpClient>("client")

/** A request to [url] on this client, with [authorizationHeader] as the bearer token when given. */
fun HttpClient.newRequestBuilder(url: String, authorizationHeader: String?): HttpRequestBuilder =
    HttpRequestBuilder().apply {
        url(url)
        if (!authorizationHeader.isNullOrEmpty()) bearerAuth(authorizationHeader)
        attributes.put(clientKey, this@newRequestBuilder)
    }

val HttpRequestBuilder.client: HttpClient get() = attributes[clientKey]

suspend fun HttpRequestBuilder.get(): HttpResponse = client.get(this)

suspend fun HttpRequestBuilder.post(): HttpResponse = client.post(this)

suspend inline fun <reified T> HttpRequestBuilder.post(body: T): HttpResponse = client.post(apply { setBody(body) })

suspend fun HttpRequestBuilder.delete(): HttpResponse = client.delete(this)

object RequestHelper {
    fun buildRequest(url: String, service: ApiClient, token: String): HttpRequestBuilder = service.newRequest(url, token)

    @Suppress("UNUSED_PARAMETER")
    fun getStatement(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
        statement(HttpMethod.Get, builder, client)

    @Suppress("UNUSED_PARAMETER")
    fun post(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
        statement(HttpMethod.Post, builder, client)

    @Suppress("UNUSED_PARAMETER")
    fun patchRequest(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
        statement(HttpMethod.Patch, builder, client)

    /** [prefix] followed by [id] and [suffix]. */
    fun appendPath(prefix: StringBuilder, id: String, suffix: String): String = prefix.append(id).append(suffix).toString()
}

object Api {
    object RequestHelper {
        fun authorizedRequest(url: String, apiClient: ApiClient, token: String): HttpRequestBuilder = apiClient.newRequest(url, token)

        @Suppress("UNUSED_PARAMETER")
        fun prepareGet(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
            statement(HttpMethod.Get, builder, client)

        @Suppress("UNUSED_PARAMETER")
        fun preparePost(companion: HttpMethod.Companion, request: HttpRequestBuilder, builder: HttpRequestBuilder, client: HttpClient) =
            statement(HttpMethod.Post, builder, client)

        /** Names the type of the body already set on [builder], so content negotiation can encode it. */
        fun setBodyType(type: KClass<*>, kType: KType?, builder: HttpRequestBuilder) {
            builder.bodyType = TypeInfo(type, kType)
        }
    }
}
