package widgets

import androidx.compose.runtime.Composer
import app.ui2.ToneAction

object ResultUtils {
    /** One menu row: the account menu's row (app.core.ResultUtils.MenuActionRow). */
    @JvmStatic fun item(action: ToneAction, composer: Composer, changed: Int) = app.core.ResultUtils.MenuActionRow(action, composer, changed)
}
