// Gives the decompiled shape of Ktor's plugin install (a configure lambda object that returns a value) to the real install.
package app.api

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin

fun <B : Any, F : Any> HttpClientConfig<*>.install(plugin: HttpClientPlugin<B, F>, configure: (B) -> Any?) =
    install(plugin) { configure(this) }
