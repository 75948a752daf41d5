package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import N.emit
import V.b_2
import app.ui.MessageContent

/** The app's theme (`theme.AppColors.Surface` is the same composable under the app root's name). */
object AppColors {
    /**
     * Material3's [MaterialTheme] around [content]. The theme's colours and [flag] are given nowhere: the
     * library's defaults stand, and [flag] is only handed to the restart. MessageContent kind 2 restarts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyTheme(changed: Int, composer: Composer, content: Any, flag: Boolean) {
        composer.startRestartGroup(-1310297465)
        composer.emit { MaterialTheme { (content as @Composable () -> Unit)() } }
        composer.endRestartGroup()?.updateScope(MessageContent(flag, content as? b_2 ?: b_2(true, -1310297465, content), changed) as (Composer, Int) -> Unit)
    }
}
