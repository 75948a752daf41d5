package app.ui.support

import androidx.compose.ui.unit.dp

/** Dimensions of the address rows. */
object Dimens {
    /** Around an address row's content. */
    val screenPadding = 16.dp
}
