package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The withdrawal buttons' contents (WithdrawalContent): ContentSlot 6 and 8's texts. */
object AppIcons {
    val approveContent: @Composable RowScope.() -> Unit = { Text("ثبت واریز") }
    val rejectContent: @Composable RowScope.() -> Unit = { Text("رد درخواست") }
}
