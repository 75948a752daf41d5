// Gives the real library's LazyListScope.item/items to callers that hand them a compiled composable lambda (V.b_2).
@file:Suppress("unused")
package androidx.compose.foundation.lazy

import N.unchecked

/** `item(content = …)` with the content a compiled lambda. */
fun LazyListScope.item(content: V.b_2) = item(content = content.unchecked<@androidx.compose.runtime.Composable LazyItemScope.() -> Unit>())

/** `items(count, key, contentType, itemContent)` with the item content a compiled lambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: V.b_2) =
    items(count, key, contentType, itemContent.unchecked<@androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit>())
