package app.ui2

import N.unchecked
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The dashboard's new-product button (ProductListItemContent kind 1): ContentSlot 21, "+ کالای جدید". */
object ListingsButtonContent {
    val content: @Composable RowScope.() -> Unit = MoreSlotLambdas.keyC.unchecked()
}

/** The `lists/mine` header's button (ProductListItemContent's last kind): CardKeys.cardStyle, "+ لیست جدید". */
object HeaderButtonContent {
    val content: @Composable RowScope.() -> Unit = CardKeys.cardStyle.unchecked()
}
