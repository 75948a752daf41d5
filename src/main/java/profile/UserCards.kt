package profile

import N.emit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import format.Formats
import ir.velmetix.app.data.User

/** A user's card: name and phone; a tap runs [onClick]. */
object UserCards {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun userCard(user: User, onClick: Function0<*>, composer: Composer, changed: Int) = composer.emit {
        Card(onClick as () -> Unit, Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(Formats.userName(user.firstName, user.lastName) ?: user.phone, style = MaterialTheme.typography.titleSmall)
                Text(user.phone, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
