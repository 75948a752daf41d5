/*
 * Acts as one function object whose behaviour is picked by kind, with first, second and third
 * holding captured values that each branch casts to its own types. Kinds 0 and 1 write picked text
 * into Compose state, kind 2 starts an address save in a coroutine, kind 3 fills a lazy list with
 * image rows and a trailing add item, and any other kind forwards to HttpCacheKt.a. A value of the
 * wrong type for the chosen kind fails with a ClassCastException when invoked.
 */
package app.ui2

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.api.ApiRepository
import app.common.AddImageItem
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import ir.velmetix.app.data.AddressBody
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatePickerCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the state before the third value and passes both on in the primary order, so second is
     * always the MutableState here.
     */
    constructor(first: Any?, third: Any?, second: MutableState<*>, kind: Int) : this(first, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Stores the picked text and the date it belongs to
        0 -> {
            val text = p1 as String
            (second as MutableState<String>).value = text
            (third as MutableState<String>).value = (first as LocalDate).toString()
            Unit
        }
        // Stores the text, clears the map and resets the counter to "1"
        1 -> {
            val text = p1 as String
            (second as MutableState<String>).value = text
            (first as SnapshotStateMap<*, *>).clear()
            (third as MutableState<String>).value = "1"
            Unit
        }
        // Saves the address in the given scope
        2 -> {
            val body = p1 as AddressBody
            val task = SaveAddressTask(third as ApiRepository, body, second as MutableState<*>, null)
            (first as CoroutineScope).launch(block = task)
            Unit
        }
        // Row content: one item per image, then the add item
        3 -> {
            val scope = p1 as LazyListScope
            val images = first as SnapshotStateList<*>
            val size = images.size
            val contentType = ImageContentType(0, images)
            val itemContent = ImageItemContent(images, images, 1)
            // A null key makes each image row keyed by its position, and contentType lets rows of
            // the same type be reused.
            scope.items(
                size,
                null,
                contentType,
                composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit,
            )
            val addItem = AddImageItem(8, third as ManagedActivityResultLauncher<String, Uri?>, second as MutableState<*>)
            scope.item(
                content = composableLambdaInstance(-1370184687, true, addItem) as @Composable LazyItemScope.() -> Unit,
            )
            Unit
        }
        else -> {
            val name = p1 as String
            HttpCacheKt.a(first as OutgoingContent, second as (Any?) -> Any?, third as (Any?) -> Any?, name)
        }
    }
}
