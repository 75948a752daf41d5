/*
 * Answers a question by POSTing the text wrapped in AnswerBody.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.AnswerBody

internal suspend fun ApiService.PostAnswer(
    questionId: String,
    answer: String,
    authorizationHeader: String?,
): HttpResponse {
    // questionId selects the question in the path.
    return this.httpClient
        .newRequestBuilder("https://market.example/api/questions/$questionId/answer", authorizationHeader)
        .post(AnswerBody(answer))
}
