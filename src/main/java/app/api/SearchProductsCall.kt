package app.api

import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/**
 * Product cards matching the filters; a null or blank filter is left out of the query. Prices are
 * in rial. [offset] and [limit] page through the newest-first list.
 */
internal class SearchProductsCall(
    private val session: ApiClient,
    private val query: String?,
    private val category: String?,
    private val brand: String?,
    private val minPrice: Long?,
    private val maxPrice: Long?,
    private val offset: Int?,
    private val limit: Int?,
) {
    suspend operator fun invoke(token: String): HttpResponse = run {
        val client = session.httpClient
        val builder = newRequest("https://shop.example/api/products", session, token)
        if (!query.isNullOrBlank()) builder.parameter("q", query)
        if (!category.isNullOrBlank()) builder.parameter("category", category)
        if (!brand.isNullOrBlank()) builder.parameter("brand", brand)
        minPrice?.let { builder.parameter("minPrice", it) }
        maxPrice?.let { builder.parameter("maxPrice", it) }
        offset?.let { builder.parameter("offset", it) }
        limit?.let { builder.parameter("limit", it) }
        getStatement(HttpMethod.Companion, builder, builder, client).execute()
    }
}
