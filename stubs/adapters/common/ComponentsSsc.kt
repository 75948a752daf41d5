// Gives the invented names `common.Components.clip` and `.chip` to the real ui library's Modifier.clip and
// material3's AssistChip.
@file:Suppress("unused")
package common

import N.emit
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Components {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** AssistChip labelled [label], in its compiled shape. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(label: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.emit { AssistChip(onClick as () -> Unit, { Text(label) }) }
}
