package app.api

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import ir.velmetix.app.data.OtpRequestBody
import ir.velmetix.app.data.OtpVerifyBody
import ir.velmetix.app.data.RefreshBody

/** Asks the server to send a one-time code to the phone. */
class OtpRequest(private val api: BackendApi, private val payload: OtpRequestBody) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.httpClient.post(api.newRequest("https://market.example/api/auth/otp/request", token).apply { setBody(payload) })
}

/** Trades the phone's one-time code (and a pending referral code) for the session's tokens and user. */
class OtpVerifyRequest(private val api: BackendApi, private val payload: OtpVerifyBody) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.httpClient.post(api.newRequest("https://market.example/api/auth/otp/verify", token).apply { setBody(payload) })
}

/** Trades the refresh token for a new pair of tokens. */
class RefreshRequest(private val api: BackendApi, private val payload: RefreshBody) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.httpClient.post(api.newRequest("https://market.example/api/auth/refresh", token).apply { setBody(payload) })
}

/** Ends the session of the refresh token. */
class LogoutRequest(private val api: BackendApi, private val payload: RefreshBody) {
    suspend operator fun invoke(token: String?): HttpResponse =
        api.httpClient.post(api.newRequest("https://market.example/api/auth/logout", token).apply { setBody(payload) })
}
