package app.navigation

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.SupportUiUtils
import app.ui2.ToneAction
import auth.AuthViewModel
import ir.velmetix.app.data.MyStorefront

/** Shares the seller's storefront link ([linkText]) from the link card. */
fun CopyLink(context: Context, storefront: MyStorefront, linkText: String) =
    runCatching { SupportUiUtils.shareText(context, linkText, storefront.storefront.name) }

/** The account's action grid (StorefrontItemLambda kind 0): one tile per action, its icon over its label. */
@Suppress("UNUSED_PARAMETER")
fun LazyGridScope.actionLazyContent(columns: GridCells, viewModel: AuthViewModel, actions: ArrayList<*>) {
    items(actions.size) { index ->
        val action = actions[index] as ToneAction
        Column(Modifier.clickable(onClick = action.onClick).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(action.icon)
            Text(action.label)
        }
    }
}
