/*
 * Acts as the configuration lambda for a Ktor client: kind 0 sets up the client itself, and any
 * other kind sets up JSON content negotiation using the session's serializer settings.
 */
package app.api

import app.navigation.SwitchFunction1
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

internal class ClientConfigurator(
    private val session: ApiClient,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val config = value as HttpClientConfig<*>
                // Non-2xx responses are returned instead of thrown, so callers must read the
                // status themselves.
                config.expectSuccess = false
                config.install(ContentNegotiation, ClientConfigurator(session, 1))
                config.install(Logging, SwitchFunction1(4))
            }
            else -> {
                val cfg = value as ContentNegotiationConfig
                cfg.json(session.config)
            }
        }
    }
}
