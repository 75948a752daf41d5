package widgets

import N.emit
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ToneAction

object ResultUtils {
    /** The small gap that closes a menu row. */
    @JvmStatic fun spacer(changed: Int, composer: Composer) = composer.emit { Spacer(Modifier.width(4.dp)) }

    /** One menu row: the account menu's row (app.core.ResultUtils.MenuActionRow). */
    @JvmStatic fun item(action: ToneAction, composer: Composer, changed: Int) = app.core.ResultUtils.MenuActionRow(action, composer, changed)
}
