package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the button under an identity document (ScreenContentBlock kind 4, which no screen draws). */
object DocumentLambdas {
    @JvmField val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("تغییر تصویر") }
}
