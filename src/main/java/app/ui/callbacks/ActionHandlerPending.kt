package app.ui.callbacks

// Moved unchanged from ActionHandler.kt: its library kinds (0, 10, 11, else) and kinds 5-7, which stay out (README).

import effects.DisposableEffectResult
import store.StringStore
import androidx.lifecycle.t_2
import app.ui2.LifecycleObserverAdapter
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import ir.velmetix.app.data.DeliveryPoint
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.b

internal fun ActionHandler.invokePending(p: Any?): Any? = when (kind) {
            0 -> HttpAuthHeader.Parameterized.a(
                target as HttpAuthHeader.Parameterized,
                argument as HeaderValueEncoding,
                p as HeaderValueParam
            )
            5 -> {
                val adapter = LifecycleObserverAdapter(0, argument as () -> Unit)
                val owner = target as t_2
                owner.e().a(adapter)
                // The result holds the owner and the same adapter instance so that disposal can
                // detach exactly what was attached here.
                DisposableEffectResult(1, owner, adapter)
            }
            6 -> {
                (target as StringStore).put(
                    key = argument as String,
                    value = p as Boolean
                )
                Unit
            }
            7 -> {
                val value = p as Boolean
                // Each delivery point gets its own flag, keyed by its id, unlike kind 6, where the
                // caller supplies the key.
                val key = (argument as DeliveryPoint).id
                (target as StringStore).put(
                    key = key,
                    value = value
                )
                Unit
            }
            10 -> {
                val callback = argument as (HttpRequestBuilder) -> Unit
                val builder = p as HttpRequestBuilder
                m(target as Int?, callback, builder)
            }
            11 -> {
                val prev = argument as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
                val cause = p as Throwable?
                HandlerContext.o(
                    target as HandlerContext,
                    prev,
                    cause
                )
            }
            else -> {
                // A null cause is passed on as is, and so are failures.
                val cause = p as Throwable?
                b(
                    target as CompletableFuture<*>,
                    argument as Deferred<*>,
                    cause
                )
            }
}
