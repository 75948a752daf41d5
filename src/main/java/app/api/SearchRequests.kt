package app.api

import io.ktor.client.statement.HttpResponse

/** A request its callers build with a trailing continuation (null) and hand to [ApiClient.performRequest]. */
class PreparedRequest(private val run: suspend (String) -> HttpResponse) : ApiRequest {
    override suspend operator fun invoke(token: String): HttpResponse = run(token)
}

/** PostAnswer as QuestionSubmitAction builds it. */
@Suppress("UNUSED_PARAMETER")
fun SubmitAnswerRequest(api: ApiService, questionId: String, answer: String, continuation: Any?): ApiRequest =
    PreparedRequest { api.PostAnswer(questionId, answer, it) }

/** ConsentCall as RunActionCoroutine builds it. */
@Suppress("UNUSED_PARAMETER")
fun ConsentCall(session: ApiClient, consentId: String, continuation: Any?): ApiRequest =
    PreparedRequest { ConsentCall(session, consentId)(it) }
