// Gives the invented name `common.Components.chip` to material3's AssistChip.
@file:Suppress("unused")
package common

import N.emit
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object Components {
    /** AssistChip labelled [label], in its compiled shape. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(label: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.emit { AssistChip(onClick as () -> Unit, { Text(label) }) }
}
