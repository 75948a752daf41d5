package profile

import N.emit
import androidx.compose.runtime.Composer
import app.ui2.profileCard
import ir.velmetix.app.data.User

/** The account hub's profile card (`profileCard`); its edit row runs [onClick]. */
object UserCards {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun userCard(user: User, onClick: Function0<*>, composer: Composer, changed: Int) = composer.emit {
        profileCard(user, onClick as () -> Unit)
    }
}
