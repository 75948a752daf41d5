package chips

import N.emit
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A role chip of the account card, in its compiled shape. */
object RoleChips {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun roleChip(label: String, composer: Composer, changed: Int) =
        composer.emit { SuggestionChip(onClick = {}, label = { Text(label) }) }
}
