package p0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.support.SupportUiUtils
import app.ui2.date
import N.emit

/** The app composable R8 merged into `p0.c_2` as `j`: a list's deadline, as a date; nothing without one. */
fun c_2.j(deadline: String?, composer: Composer, changed: Int) = composer.emit {
    if (deadline != null) Text(SupportUiUtils.date(deadline), style = MaterialTheme.typography.labelSmall)
}
