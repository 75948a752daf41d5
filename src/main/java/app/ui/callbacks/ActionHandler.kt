package app.ui.callbacks

import effects.DisposableEffectResult

import state.FloatState
import state.IntState
import state.MutableState

import compose.ComposableLambda

import store.StringStore

import auth.AuthViewModel

import app.ui.ItemAtIndexLambda

import androidx.lifecycle.t_2

import app.ui2.ContentTypeLambda
import app.ui2.ItemKeyLambda
import app.ui2.ListItemContent
import app.ui2.LifecycleObserverAdapter
import app.ui2.ProjectionLambda
import app.ui2.ShopItemContent

import geometry.Offset

import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

import ir.velmetix.app.data.DeliveryPoint
import ir.velmetix.app.data.ProductDetail

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.b

import lazylist.LazyListScope

import navigation.NavController

// One callback class shared by several call sites; `kind` selects the behaviour.
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each cast below assumes the caller built this handler with the matching kind; a mismatch
        // throws ClassCastException when it is invoked.
        return when (kind) {
            0 -> HttpAuthHeader.Parameterized.a(
                target as HttpAuthHeader.Parameterized,
                argument as HeaderValueEncoding,
                p as HeaderValueParam
            )
            1 -> {
                val productId = p as String
                val loggedIn = (target as AuthViewModel).isLoggedIn
                // Guests are sent to login instead of list creation, and the productId is dropped.
                val dst =
                    if (loggedIn)
                        "lists/new?productId=$productId"
                    else
                        "login"

                (argument as NavController).navigate(dst)
                Unit
            }
            2 -> {
                // Toggles the zoom between 1x and 2.5x and resets the offset.
                val scale = target as FloatState
                // Any scale of 1.0 or less zooms in to 2.5; anything above 1.0 resets to 1.0, so
                // repeated taps alternate.
                val newValue: Float =
                    if (
                        !(scale.getFloatValue() > 1.0f)
                    ) {
                        2.5f
                    } else {
                        1.0f
                    }
                scale.setFloatValue(newValue)

                // Offset packs both coordinates into one Long, so 0L is the origin; resetting it
                // keeps a zoomed-out image from staying panned.
                val tuple = Offset(0L)

                (argument as MutableState<Offset>).value = tuple
                Unit
            }
            3 -> {
                // Only the exact string "1" counts as expanded; null makes the cast throw, and any
                // other text collapses.
                val expanded = p as String == "1"
                (target as MutableState<Boolean>).value = expanded
                (argument as IntState).setIntValue(0)
                Unit
            }
            4 -> {
                val scope = p as LazyListScope
                val items = target as List<*>

                // With no key lambda, items are identified by position, so reordering the list
                // reuses item state by index.
                scope.items(
                    items.size,
                    null,
                    ItemAtIndexLambda(23, items),
                    ComposableLambda(
                        true,
                        -632812321,
                        ShopItemContent(items, argument as Function2<*, *, *>, 0)
                    )
                )
                Unit
            }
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
            8 -> {
                val scope = p as LazyListScope
                val images = (target as ProductDetail).images

                scope.items(
                    images.size,
                    null,
                    ContentTypeLambda(1, images),
                    ComposableLambda(
                        true,
                        -1091073711,
                        ShopItemContent(images, argument as IntState, 2)
                    )
                )
                Unit
            }
            9 -> {
                val scope = p as LazyListScope
                // The projection turns each item into its key before ItemKeyLambda uses it.
                val projection = ProjectionLambda(11)
                val items = target as List<*>

                // Unlike kind 4, this list supplies keys, so item state follows the item rather
                // than its position.
                scope.items(
                    items.size,
                    ItemKeyLambda(21, projection, items),
                    ContentTypeLambda(4, items),
                    ComposableLambda(
                        true,
                        -632812321,
                        ListItemContent(items, argument as (Any?) -> Any?, 5)
                    )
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
    }
}
