package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of a row's two text buttons (ScreenContentBlock kind 2, which no screen draws). */
object ActionLambdas {
    @JvmField val FIRST_CONTENT: @Composable RowScope.() -> Unit = { Text("تأیید") }
    @JvmField val SECOND_CONTENT: @Composable RowScope.() -> Unit = { Text("رد") }
}
