/*
 * Adapts a one-argument callback into a Function1 whose behaviour depends on kind. Kinds 0 and 1
 * pass a normalized string to the callback and return Unit. Kinds 2 to 6 pass the callback and the
 * cast argument to a helper and return its result. Any other kind casts the argument to Throwable,
 * so a wrong argument type throws ClassCastException.
 */
package app.ui2

import app.util.AppStrings
import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt

class ClientCallbackAdapter(
    private val kind: Int,
    private val callback: Function1<Any?, Unit>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> this.callback.invoke(AppStrings.normalize(p1 as String))
            1 -> this.callback.invoke(AppStrings.normalize(p1 as String))
            2 -> MonitoringEvent.a(p1, this.callback)
            3 -> BuildersKt.j(this.callback, p1 as SSEConfig)
            4 -> io.ktor.client.plugins.websocket.BuildersKt.k(this.callback, p1 as WebSockets.Config)
            5 -> io.ktor.client.plugins.websocket.BuildersKt.q(this.callback, p1 as HttpRequestBuilder)
            6 -> CodecsKt.a(this.callback, p1 as G2.a_2)
            else -> ExceptionsConstructorKt.b(this.callback, p1 as Throwable)
        }
    }
}
