/*
 * GETs the questions for product id with token, leaving status and body handling to the caller.
 */
package app.api

import io.ktor.client.statement.HttpResponse

internal suspend fun fetchProductQuestions(client: ApiClient, token: String, id: String): HttpResponse {
    return client.httpClient.getStatement(client.request("https://shop.example/api/questions/product/$id", token)).execute()
}
