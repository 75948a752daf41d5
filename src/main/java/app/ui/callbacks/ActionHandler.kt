/*
 * Runs one of several callback behaviours chosen by kind, casting target, argument and the invoked
 * parameter to the types that kind expects. Kind 1 navigates, kinds 2 and 3 reset Compose state,
 * and kinds 4, 8 and 9 add one lazy-list item per list element. Each handled kind returns Unit,
 * any other kind, including 5 to 7, throws IllegalArgumentException, and a wrong cast throws
 * ClassCastException.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import compose.ComposableLambda

import auth.AuthViewModel

import app.ui.ItemAtIndexLambda

import app.ui2.ContentTypeLambda
import app.ui2.ItemKeyLambda
import app.ui2.ListItemContent
import app.ui2.ProjectionLambda
import app.ui2.ShopItemContent

import androidx.compose.ui.geometry.Offset

import ir.velmetix.app.data.ProductDetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import androidx.navigation.NavController

// One callback class shared by several call sites; `kind` selects the behaviour.
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            1 -> {
                // p must be the product id; logged-in users go to a new-list route carrying it,
                // and everyone else goes to the login route instead.
                val productId = p as String
                val loggedIn = (target as AuthViewModel).isLoggedIn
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
                val scale = target as MutableFloatState
                // The negated comparison sends any scale not above 1, NaN included, to 2.5; for
                // example 1.0 becomes 2.5 and 2.5 becomes 1.0.
                val newValue: Float =
                    if (
                        !(scale.floatValue > 1.0f)
                    ) {
                        2.5f
                    } else {
                        1.0f
                    }
                scale.floatValue = newValue

                // The offset is reset on every toggle, whether zooming in or out.
                val tuple = Offset.Zero

                (argument as MutableState<Offset>).value = tuple
                Unit
            }
            3 -> {
                // Only the exact string "1" expands; any other value collapses, and in both cases
                // the int state is reset to 0.
                val expanded = p as String == "1"
                (target as MutableState<Boolean>).value = expanded
                (argument as MutableIntState).intValue = 0
                Unit
            }
            4 -> {
                val scope = p as LazyListScope
                val items = target as List<*>

                // The item count equals the list size, so an empty list adds no items, and no key
                // function is supplied.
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
            8 -> {
                val scope = p as LazyListScope
                // One item is added per product image, and the same int state is handed to each
                // item's content.
                val images = (target as ProductDetail).images

                scope.items(
                    images.size,
                    null,
                    ContentTypeLambda(1, images),
                    ComposableLambda(
                        true,
                        -1091073711,
                        ShopItemContent(images, argument as MutableIntState, 2)
                    )
                )
                Unit
            }
            9 -> {
                val scope = p as LazyListScope
                val projection = ProjectionLambda(11)
                val items = target as List<*>

                // Unlike kinds 4 and 8, a key function built from the projection and the list is
                // supplied, so Compose requires the resulting keys to be unique.
                scope.items(
                    items.size,
                    ItemKeyLambda(21, projection, items),
                    ContentTypeLambda(4, items),
                    ComposableLambda(
                        true,
                        -632812321,
                        ListItemContent(items, argument as (Any) -> Any, 5)
                    )
                )
                Unit
            }
            else -> throw IllegalArgumentException("ActionHandler kind $kind (ActionHandlerPending.kt)")
        }
    }
}
