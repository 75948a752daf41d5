// Gives the minified names of foundation's lazy list scope to the real library.
@file:Suppress("unused")
package v

import N.unchecked
import androidx.compose.foundation.lazy.LazyListScope

/** `LazyListScope.items(count, key, contentType, itemContent)`: the compiled lambdas arrive untyped. */
fun LazyListScope.j(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(count, key.unchecked(), contentType.unchecked(), itemContent.unchecked())
