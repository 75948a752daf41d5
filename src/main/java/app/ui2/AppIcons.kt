package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The withdrawal buttons' contents (WithdrawalContent): ContentSlot 6 and 8. */
object AppIcons {
    val approveContent: @Composable RowScope.() -> Unit = ContentSlot.slot6.unchecked()
    val rejectContent: @Composable RowScope.() -> Unit = ContentSlot.slot8.unchecked()
}
