package app.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ir.velmetix.app.data.Category

/**
 * ScreenContentBlock kind 3's flow row content (its ScreenLambda kind 5): a chip for each subcategory of [category],
 * handing the chosen one's id to [onSelect].
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ScreenLambda(kind: Int, category: Category, onSelect: Function1<*, *>): @Composable FlowRowScope.() -> Unit = {
    category.children.forEach { child ->
        SuggestionChip(onClick = { (onSelect as (String) -> Unit)(child.id) }, label = { Text(child.name) })
    }
}
