package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The invite screen's share button label. */
object ReferralLambdas {
    @JvmField val BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("اشتراک\u200cگذاری و دعوت") }
}
