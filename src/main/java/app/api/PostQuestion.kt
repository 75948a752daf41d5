package app.api

import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.QuestionBody

/**
 * POST /api/questions with the title and body wrapped together in a QuestionBody.
 */
internal suspend fun ApiService.PostQuestion(
    title: String,
    body: String,
    authorizationHeader: String?,
): HttpResponse {
    return this.httpClient
        .newRequestBuilder("https://market.example/api/questions", authorizationHeader)
        .post(QuestionBody(title, body))
}

/** PostQuestion as SubmitQuestionLambda builds it: the product's id, the question text and a trailing continuation (null). */
@Suppress("UNUSED_PARAMETER")
fun PostQuestion(api: ApiService, title: String, body: Any?, continuation: Any?): ApiRequest =
    PreparedRequest { api.PostQuestion(title, body as String, it) }
