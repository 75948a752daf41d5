/*
 * Acts as a callback picked by kind. Kind 0 adds the list to a lazy list scope, drawing each entry
 * with the stored expanded flag; other kinds forward to CodecsKt.c.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.widgets.KeySelector
import io.ktor.http.CodecsKt

internal class LazyListContent(
    private val expanded: Boolean,
    private val kind: Int,
    private val items: Any,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val list = items as List<Any?>
            (input as LazyListScope).items(list, key = KeySelector(7)) { entry -> ListEntry(entry, expanded) }
            Unit
        }
        else -> CodecsKt.c(items as StringBuilder, expanded, input as Byte)
    }
}
