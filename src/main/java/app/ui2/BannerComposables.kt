package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The banner row's labels (BannerContent). */
object BannerComposables {
    val actionLabel: @Composable RowScope.() -> Unit = { Text("حذف") }
}
