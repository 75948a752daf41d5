package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/** The home screen's banners and top-level categories. */
internal class FetchHomePayload(
    private val session: ApiClient,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/home", session, token)
        getStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
