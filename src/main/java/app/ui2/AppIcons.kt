package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The withdrawal buttons' contents (WithdrawalContent): DialogStateKeys over ContentSlot 6 and 8. */
object AppIcons {
    val approveContent: @Composable RowScope.() -> Unit = DialogStateKeys.dialogElevationKey.unchecked()
    val rejectContent: @Composable RowScope.() -> Unit = DialogStateKeys.dialogCloseKey.unchecked()
}
