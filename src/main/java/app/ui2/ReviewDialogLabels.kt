package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The withdrawal dialogs' field labels (OrderDetailsContent 0 and 1). */
object ReviewDialogLabels {
    val trackingCodeLabel: @Composable () -> Unit = { Text("کد پیگیری واریز") }
    val rejectReasonLabel: @Composable () -> Unit = { Text("دلیل رد") }
}

/** The withdrawal dialogs' dismiss button (OrderDetailsContent's other kind): DialogStateKeys over ContentSlot 7. */
object ReviewDialogButtons {
    val dismissContent: @Composable RowScope.() -> Unit = DialogStateKeys.dialogShapeKey.unchecked()
}
